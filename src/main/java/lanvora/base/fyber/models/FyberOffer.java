/*
 * Gson-mapped model of one offer from an offer list. Each @SerializedName ties a field to a JSON
 * key, and the nested Thumbnail, OfferType and PayoutTime objects hold the structured parts of the
 * offer. Public fields and plain getters and setters let values be read or replaced directly with
 * no checks. A key missing from the JSON leaves its field at the Java default, null for objects
 * and 0 for the int and long fields.
 */
package lanvora.base.fyber.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FyberOffer {

    /**
     * Two image URL strings keyed hires and lowres; either stays null if its key is absent.
     */
    public class Thumbnail {

        @SerializedName("hires")
        public String hires;

        @SerializedName("lowres")
        public String lowres;

        public Thumbnail() {}

        public String getHires() {
            return this.hires;
        }

        public String getLowres() {
            return this.lowres;
        }

        public void setHires(String hires) {
            this.hires = hires;
        }

        public void setLowres(String lowres) {
            this.lowres = lowres;
        }
    }

    /**
     * One entry of the offer_types array; the numeric id comes from the key offer_type_id, not
     * from a key named id.
     */
    public class OfferType {

        @SerializedName("offer_type_id")
        public int id;

        @SerializedName("readable")
        public String readable;

        public OfferType() {}

        public int getId() {
            return this.id;
        }

        public String getReadable() {
            return this.readable;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setReadable(String readable) {
            this.readable = readable;
        }
    }

    /**
     * Time until payout, held both as a number in amount and as display text in readable; this
     * class does not fix the unit of amount.
     */
    public class PayoutTime {

        @SerializedName("amount")
        public int amount;

        @SerializedName("readable")
        public String readable;

        public PayoutTime() {}

        public int getAmount() {
            return this.amount;
        }

        public String getReadable() {
            return this.readable;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setReadable(String readable) {
            this.readable = readable;
        }
    }

    @SerializedName("link")
    public String link;

    /**
     * Declared long, so ids beyond the int range still fit.
     */
    @SerializedName("offer_id")
    public long offerID;

    /**
     * Null when the JSON has no offer_types key; unlike FyberResponse.getOffers, getOfferTypes
     * does not replace null with an empty list.
     */
    @SerializedName("offer_types")
    public List<OfferType> offerTypes;

    /**
     * Stays 0 when the key is absent, which cannot be told apart from a real zero payout.
     */
    @SerializedName("payout")
    public int payout;

    @SerializedName("time_to_payout")
    public PayoutTime payoutTime;

    @SerializedName("required_actions")
    public String requiredActions;

    @SerializedName("teaser")
    public String teaser;

    @SerializedName("thumbnail")
    public Thumbnail thumbnail;

    @SerializedName("title")
    public String title;

    public FyberOffer() {}

    public String getLink() {
        return this.link;
    }

    public long getOfferID() {
        return this.offerID;
    }

    public List<OfferType> getOfferTypes() {
        return this.offerTypes;
    }

    public int getPayout() {
        return this.payout;
    }

    public PayoutTime getPayoutTime() {
        return this.payoutTime;
    }

    public String getRequiredActions() {
        return this.requiredActions;
    }

    public String getTeaser() {
        return this.teaser;
    }

    public Thumbnail getThumbnail() {
        return this.thumbnail;
    }

    public String getTitle() {
        return this.title;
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
}
