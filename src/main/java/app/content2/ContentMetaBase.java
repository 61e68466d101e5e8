/*
 * Shared fields of every content meta record, stored as a DBFlow model; subclasses supply the
 * ContentMetaProvider behavior. fetchTimestamp starts at -1 until something sets it.
 */
package app.content2;

import java.io.Serializable;

import lanvora.sdk.protobuf.ContentType;

@SuppressWarnings("unused, WeakerAccess")
public abstract class ContentMetaBase extends com.raizlabs.android.dbflow.rx2.structure.BaseRXModel implements Serializable, ContentMetaProvider {

    public long id;
    public int contentType;
    public int placement;
    public long fetchTimestamp = -1;
    public String source;
    public String verificationToken;
    public boolean seen;
    public boolean openOnLockscreen;
    public String placementId;
    public ContentItem2 contentItem;

    public ContentType getContentType() {
        // valueOf(int) returns null for a number with no ContentType constant.
        return ContentType.valueOf(contentType);
    }

}
