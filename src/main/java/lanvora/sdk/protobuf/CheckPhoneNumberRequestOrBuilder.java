/*
 * Read-only phone-number accessors implemented by both the request message and its builder.
 */
package lanvora.sdk.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CheckPhoneNumberRequestOrBuilder extends MessageLiteOrBuilder {
    MessageLite getDefaultInstanceForType();

    String getPhoneNumber();

    ByteString getPhoneNumberBytes();

    /**
     * True once set, even to an empty string.
     */
    boolean hasPhoneNumber();

    boolean isInitialized();
}
