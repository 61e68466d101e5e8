/*
 * Waterfall content meta record. It adds no fields and inherits from ContentMetaProtoBase the
 * proto conversion, the unavailable result and the null content meta object.
 */
package app.content2;

import lanvora.sdk.protobuf.ContentMeta;

@SuppressWarnings("unused, WeakerAccess")
public class ContentMetaWaterfall extends ContentMetaProtoBase {

    public ContentMetaWaterfall() {
    }

    @Override
    public String toString() {
        // Prints the same fields as ContentMeta2.toString minus the wifi ones; contentItem is
        // printed through its own toString, media bytes included.
        return "ContentMetaWaterfall{" +
                "id=" + id +
                ", contentType=" + contentType +
                ", placement=" + placement +
                ", fetchTimestamp=" + fetchTimestamp +
                ", source='" + source + '\'' +
                ", verification='" + verificationToken + '\'' +
                ", seen=" + seen +
                ", contentItem=" + contentItem +
                ", openOnLockscreen=" + openOnLockscreen +
                ", placementId=" + placementId +
                '}';
    }

    /**
     * The base constructor copies openOnLockscreen from the proto.
     */
    public ContentMetaWaterfall(final ContentMeta contentMeta) {
        super(contentMeta);
    }

}
