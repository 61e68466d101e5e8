/*
 * Interface for objects that offer content metadata and report whether it is available.
 */
package app.content2;

import lanvora.sdk.protobuf.ContentMeta;

public interface ContentMetaProvider {
    ContentMetaWifi getContentMetaObject();
    boolean isAvailable();
    ContentMeta getContentMeta();
}
