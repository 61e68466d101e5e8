/*
 * Gson maps one offer of a Fyber offer response onto this Serializable holder, whose getters and
 * setters read and write the public fields directly. Keys missing from the JSON leave the field
 * defaults in place, and the two inner classes hold the offer's type entries and its payout time,
 * each as a number with a readable text.
 */
package com.lanvora.rewards.network.fyber.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FyberOffer implements Serializable {

    @SerializedName("link")
    public String link;

    @SerializedName("offer_id")
    public long offerID = -1;

    @SerializedName("offer_types")
    public List<OfferType> offerTypes;

    @SerializedName("payout")
    public int payout = 0;

    @SerializedName("time_to_payout")
    public PayoutTime payoutTime;

    @SerializedName("required_actions")
    public String requiredActions;

    @SerializedName("teaser")
    public String teaser;

    @SerializedName("thumbnail")
    public Thumbnail thumbnail;

    /**
     * Defaults to an empty string rather than null when the title key is missing.
     */
    @SerializedName("title")
    public String title = "";


    public String getLink() {
        return link;
    }

    public long getOfferID() {
        return offerID;
    }

    public List<OfferType> getOfferTypes() {
        return offerTypes;
    }

    public int getPayout() {
        return payout;
    }

    /**
     * Prefixes the payout with a plus sign: 50 gives "+50" and the default 0 gives "+0".
     */
    public String getPayoutText(){
        return "+" + payout;
    }

    public PayoutTime getPayoutTime() {
        return payoutTime;
    }

    public String getRequiredActions() {
        return requiredActions;
    }

    public String getTeaser() {
        return teaser;
    }

    public Thumbnail getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setOfferID(long offerID) {
        this.offerID = offerID;
    }

    public void setOfferTypes(List<OfferType> offerTypes) {
        this.offerTypes = offerTypes;
    }

    public void setPayout(int payout) {
        this.payout = payout;
    }

    public void setPayoutTime(PayoutTime payoutTime) {
        this.payoutTime = payoutTime;
    }

    public void setRequiredActions(String requiredActions) {
        this.requiredActions = requiredActions;
    }

    public void setTeaser(String teaser) {
        this.teaser = teaser;
    }

    public void setThumbnail(Thumbnail thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }



    /**
     * OfferType and PayoutTime are non-static inner classes, so creating one in code needs an
     * enclosing FyberOffer instance.
     */
    public class OfferType implements Serializable {

        @SerializedName("offer_type_id")
        public int id;

        @SerializedName("readable")
        public String readable;

        public int getId() {
            return id;
        }

        public String getReadable() {
            return readable;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setReadable(String readable) {
            this.readable = readable;
        }

    }

    public class PayoutTime implements Serializable {

        @SerializedName("amount")
        public int amount;

        @SerializedName("readable")
        public String readable;

        public int getAmount() {
            return amount;
        }

        public String getReadable() {
            return readable;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setReadable(String readable) {
            this.readable = readable;
        }

    }



}
