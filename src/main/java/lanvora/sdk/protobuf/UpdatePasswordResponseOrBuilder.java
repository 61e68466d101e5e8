/*
 * Read-only contract shared by a message and its builder that declares no field accessors, only
 * default-instance and initialization checks.
 */
package lanvora.sdk.protobuf;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UpdatePasswordResponseOrBuilder extends MessageLiteOrBuilder {
    MessageLite getDefaultInstanceForType();

    boolean isInitialized();
}
