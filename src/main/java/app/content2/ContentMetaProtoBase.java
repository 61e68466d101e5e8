/*
 * Abstract base for content meta records that carry no wifi data. It converts to and from the
 * protobuf ContentMeta, always reports unavailable and returns no content meta object.
 */
package app.content2;

import java.util.Random;

import lanvora.sdk.protobuf.ContentMeta;
import lanvora.sdk.protobuf.ContentPlacement;
import lanvora.sdk.protobuf.ContentType;

@SuppressWarnings("unused")
public abstract class ContentMetaProtoBase extends ContentMetaBase {

    public ContentMetaProtoBase() {

    }

    @Override
    public ContentMeta getContentMeta() {
        // objectId is a new random long on each call, so repeated conversions of one record carry
        // different object ids.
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
     * Leaves id at 0, contentItem null and fetchTimestamp at -1; seen starts false whatever the
     * proto holds.
     */
    public ContentMetaProtoBase(ContentMeta contentMeta) {
        contentType = contentMeta.getContentType().getNumber();
        placement = contentMeta.getPlacement().getNumber();
        source = contentMeta.getSource();
        verificationToken = contentMeta.getVerificationToken();
        if (verificationToken == null) verificationToken = "";
        seen = false;
        placementId = contentMeta.getPlacementId();
        openOnLockscreen = contentMeta.getOpenOnLockscreen();
    }

    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public ContentMetaWifi getContentMetaObject() {
        return null;
    }

}
