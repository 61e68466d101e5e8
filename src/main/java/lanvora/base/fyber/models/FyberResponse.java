/*
 * Gson-mapped top-level reply of an offer request: status in code and message, paging in count and
 * pages, app and locale details in Information, and the offers as a list of FyberOffer. The fields
 * are filled by deserialisation or by the setters and read back through the getters. Only
 * getOffers adds logic, which guards against a missing offers array.
 */
package lanvora.base.fyber.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.lifeline.network.AppLogger;

public class FyberResponse {

    /**
     * Details of the requesting app and its locale; virtualCurrencySaleEnabled reads as false
     * whenever its key is absent.
     */
    public class Information {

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

        @SerializedName("virtual_currency_sale_enabled")
        public boolean virtualCurrencySaleEnabled;

        public Information() {}

        public String getAppName() {
            return this.appName;
        }

        public int getAppid() {
            return this.appid;
        }

        public String getCountry() {
            return this.country;
        }

        public String getLanguage() {
            return this.language;
        }

        public String getSupportUrl() {
            return this.supportUrl;
        }

        public String getVirtualCurrency() {
            return this.virtualCurrency;
        }

        public boolean isVirtualCurrencySaleEnabled() {
            return this.virtualCurrencySaleEnabled;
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

    /**
     * Status code is kept as a String, so callers compare text rather than numbers.
     */
    @SerializedName("code")
    public String code;

    /**
     * Stored apart from offers, so it need not match getOffers().size(); nothing here checks one
     * against the other.
     */
    @SerializedName("count")
    public int count;

    @SerializedName("information")
    public Information information;

    @SerializedName("message")
    public String message;

    @SerializedName("offers")
    public List<FyberOffer> offers;

    @SerializedName("pages")
    public int pages;

    public FyberResponse() {}

    public String getCode() {
        return this.code;
    }

    public int getCount() {
        return this.count;
    }

    public Information getInformation() {
        return this.information;
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * Never returns null: a null offers field, for example when the JSON had no offers key, yields
     * a fresh empty ArrayList.
     */
    public List<FyberOffer> getOffers() {
        List<FyberOffer> offers = this.offers;
        if (offers == null) {
            AppLogger.logDebugWithTag(FyberResponse.class.getSimpleName(), "Fyber offers is null, returning empty list");
            // The new list is not stored back. Each call on a null field logs again and returns a
            // different list, and items added to that list are not kept in this response.
            offers = new ArrayList<>();
        }
        return offers;
    }

    public int getPages() {
        return this.pages;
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
}
