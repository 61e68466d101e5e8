package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The native-ads API's answer: its status and the apps it offers.
 */
public class AdResponse {

    @SerializedName("status")
    public String status;

    @SerializedName("ads")
    public List<Ad> ads;

    /**
     * One app: its name, text, icon and the link that opens it.
     */
    public static class Ad {
        @SerializedName("title")
        public String title;

        @SerializedName("description")
        public String description;

        @SerializedName("icon_url")
        public String iconUrl;

        @SerializedName("click_url")
        public String clickUrl;
    }
}
