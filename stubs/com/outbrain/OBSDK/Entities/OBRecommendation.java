// Stand-in for the Outbrain SDK's recommendation (the SDK is not served here).
package com.outbrain.OBSDK.Entities;

public class OBRecommendation {
    private final String content;
    private final String sourceName;
    private final String link;
    private final boolean paid;

    public OBRecommendation(String content, String sourceName, String link, boolean paid) {
        this.content = content;
        this.sourceName = sourceName;
        this.link = link;
        this.paid = paid;
    }

    public String getContent() {
        return content;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getLink() {
        return link;
    }

    public boolean isPaid() {
        return paid;
    }

    /** The placeholder carries no image. */
    public OBThumbnail getThumbnail() {
        return new OBThumbnail(null);
    }
}
