/*
 * Concrete ContentMetaBase that converts to and from the protobuf ContentMeta and also holds
 * linked wifi and waterfall records. Its content meta object is the wifi record. It counts as
 * available only when the proto it came from had a wifi fallback set.
 */
package app.content2;

import java.util.Random;

import lanvora.sdk.protobuf.ContentMeta;
import lanvora.sdk.protobuf.ContentPlacement;
import lanvora.sdk.protobuf.ContentType;

/**
 * Unlike ContentMetaProtoBase, this carries the wifi and waterfall objects.
 */
@SuppressWarnings("unused, WeakerAccess")
public class ContentMeta2 extends ContentMetaBase {

    public ContentMetaWifi contentMetaWifi;
    public ContentMetaWaterfall contentMetaWaterfall;
    /**
     * Set from hasWifiFallback, so it records whether the proto field is present, not what it
     * contains.
     */
    public boolean wifiFallback;

    public ContentMeta2() {
    }

    @Override
    public ContentMetaWifi getContentMetaObject() {
        return contentMetaWifi;
    }

    @Override
    public boolean isAvailable() {
        return wifiFallback;
    }

    @Override
    public ContentMeta getContentMeta() {
        // Enums are rebuilt from the stored numbers with forNumber. objectId is a fresh random
        // long on every call, so two calls on the same record give different object ids; the
        // record's own id is not sent.
        ContentMeta cm = ContentMeta.newBuilder()
                .setContentType(ContentType.forNumber(contentType))
                .setPlacement(ContentPlacement.forNumber(placement))
                .setObjectId(new Random().nextLong())
                .setSource(source)
                .setVerificationToken(verificationToken)
                .setOpenOnLockscreen(openOnLockscreen)
                .setPlacementId(placementId)
                .build();
        return cm;
    }

    /**
     * Fills only the fields the proto carries: id stays 0, contentItem, contentMetaWifi and
     * contentMetaWaterfall stay null, and fetchTimestamp keeps its initial -1.
     */
    public ContentMeta2(final ContentMeta contentMeta) {
        contentType = contentMeta.getContentType().getNumber();
        placement = contentMeta.getPlacement().getNumber();
        source = contentMeta.getSource();
        verificationToken = contentMeta.getVerificationToken();
        if (verificationToken == null) verificationToken = "";
        seen = false;
        wifiFallback = contentMeta.hasWifiFallback();
        openOnLockscreen = contentMeta.getOpenOnLockscreen();
        placementId = contentMeta.getPlacementId();
    }

    @Override
    public String toString() {
        return "ContentMeta{" +
                "id=" + id +
                ", contentType=" + contentType +
                ", placement=" + placement +
                ", fetchTimestamp=" + fetchTimestamp +
                ", source='" + source + '\'' +
                ", verification='" + verificationToken + '\'' +
                ", seen=" + seen +
                ", contentItem=" + contentItem +
                ", wifiFallback=" + wifiFallback +
                ", contentMetaWifi=" + contentMetaWifi +
                ", contentMetaWaterfall=" + contentMetaWaterfall +
                ", openOnLockscreen=" + openOnLockscreen +
                ", placementId=" + placementId +
                '}';
    }

}
