/*
 * Read-only view shared by the request message and its builder.
 */
package lanvora.sdk.protobuf;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface StatementRequestOrBuilder extends MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    long getStart();

    /**
     * Distinguishes an explicitly set start from the default 0.
     */
    boolean hasStart();

    @Override
    boolean isInitialized();
}
