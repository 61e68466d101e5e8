/*
 * Model for a ContentMeta row stored in the ContentMetaWifi table. It adds a reference to a
 * ContentMetaWaterfall entry, which ContentMetaWifiAdapter keeps in its own column and loads with
 * a separate query.
 */
package app.content2;

import lanvora.sdk.protobuf.ContentMeta;

public class ContentMetaWifi extends ContentMetaProtoBase {

    /**
     * Nullable. The adapter stores only this entry's id and saves the entry before the owning row.
     */
    public ContentMetaWaterfall contentMetaWaterfall;

    public ContentMetaWifi() {
    }

    @Override
    public String toString() {
        return "ContentMetaWifi{" +
                "id=" + id +
                ", contentType=" + contentType +
                ", placement=" + placement +
                ", fetchTimestamp=" + fetchTimestamp +
                ", source='" + source + '\'' +
                ", verification='" + verificationToken + '\'' +
                ", seen=" + seen +
                ", contentItem=" + contentItem +
                ", contentMetaWaterfall=" + contentMetaWaterfall +
                ", openOnLockscreen=" + openOnLockscreen +
                ", placementId=" + placementId +
                '}';
    }

    /**
     * Copying from the protobuf message is left to the base class.
     */
    public ContentMetaWifi(ContentMeta contentMeta) {
        super(contentMeta);
    }
}
