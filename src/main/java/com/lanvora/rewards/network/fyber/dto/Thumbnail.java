/*
 * Gson maps the hires and lowres keys of an offer's thumbnail onto the two strings here; either
 * stays null when its key is absent.
 */
package com.lanvora.rewards.network.fyber.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Thumbnail implements Serializable {

    @SerializedName("hires")
    public String hires;

    @SerializedName("lowres")
    public String lowres;

    public String getHires() {
        return hires;
    }

    public String getLowres() {
        return lowres;
    }

    public void setHires(String hires) {
        this.hires = hires;
    }

    public void setLowres(String lowres) {
        this.lowres = lowres;
    }


}
