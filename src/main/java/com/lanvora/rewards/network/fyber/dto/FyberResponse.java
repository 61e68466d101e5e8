/*
 * Gson maps a Fyber offer-list response onto this Serializable holder: a status code and message,
 * counts, a page of offers and an inner block of app information. Getters and setters read and
 * write the public fields directly, except getOffers, which never returns null.
 */
package com.lanvora.rewards.network.fyber.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FyberResponse implements Serializable {

    @SerializedName("code")
    public String code;

    /**
     * count and pages are set only from the JSON and are never checked against the size of offers.
     */
    @SerializedName("count")
    public int count;

    @SerializedName("information")
    public Information information;

    @SerializedName("message")
    public String message;

    /**
     * Stays null when the JSON has no offers key; read it through getOffers to avoid handling the
     * null.
     */
    @SerializedName("offers")
    public List<FyberOffer> offers;

    @SerializedName("pages")
    public int pages;


    public String getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public Information getInformation() {
        return information;
    }

    public String getMessage() {
        return message;
    }

    /**
     * A missing list yields a fresh empty ArrayList on each call, so items added to that list are
     * not kept; setOffers is the way to store a list.
     */
    public List<FyberOffer> getOffers() {
        return offers == null ? new ArrayList<>() : offers;
    }

    public int getPages() {
        return pages;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setInformation(Information information) {
        this.information = information;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOffers(List<FyberOffer> offers) {
        this.offers = offers;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }



    /**
     * Non-static inner class, so creating one in code needs an enclosing FyberResponse; the JSON's
     * information key fills it.
     */
    public class Information implements Serializable {

        @SerializedName("app_name")
        public String appName;

        @SerializedName("appid")
        public int appid;

        @SerializedName("country")
        public String country;

        @SerializedName("language")
        public String language;

        @SerializedName("support_url")
        public String supportUrl;

        @SerializedName("virtual_currency")
        public String virtualCurrency;

        /**
         * Stays false when the key is missing, since a Java boolean field defaults to false.
         */
        @SerializedName("virtual_currency_sale_enabled")
        public boolean virtualCurrencySaleEnabled;

        public String getAppName() {
            return appName;
        }

        public int getAppid() {
            return appid;
        }

        public String getCountry() {
            return country;
        }

        public String getLanguage() {
            return language;
        }

        public String getSupportUrl() {
            return supportUrl;
        }

        public String getVirtualCurrency() {
            return virtualCurrency;
        }

        public boolean isVirtualCurrencySaleEnabled() {
            return virtualCurrencySaleEnabled;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setAppid(int appid) {
            this.appid = appid;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public void setSupportUrl(String supportUrl) {
            this.supportUrl = supportUrl;
        }

        public void setVirtualCurrency(String virtualCurrency) {
            this.virtualCurrency = virtualCurrency;
        }

        public void setVirtualCurrencySaleEnabled(boolean virtualCurrencySaleEnabled) {
            this.virtualCurrencySaleEnabled = virtualCurrencySaleEnabled;
        }

    }
}
