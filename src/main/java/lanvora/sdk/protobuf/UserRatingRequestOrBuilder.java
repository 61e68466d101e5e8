/*
 * Read-only accessors shared by the rating message and its builder; hasRating separates an unset
 * rating from zero.
 */
package lanvora.sdk.protobuf;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UserRatingRequestOrBuilder extends MessageLiteOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getRating();

    boolean hasRating();

    boolean isInitialized();
}
