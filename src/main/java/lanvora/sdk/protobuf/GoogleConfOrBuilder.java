/*
 * Read-only view shared by the GoogleConf message and its builder: each of three placement
 * configuration slots pairs a presence check with a getter.
 */
package lanvora.sdk.protobuf;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GoogleConfOrBuilder extends
        MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();

    boolean hasMpu();
    PlacementConfiguration getMpu();

    boolean hasMpuNonNative();
    PlacementConfiguration getMpuNonNative();

    boolean hasBanner();
    PlacementConfiguration getBanner();
}
