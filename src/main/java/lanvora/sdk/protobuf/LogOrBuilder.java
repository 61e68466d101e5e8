package lanvora.sdk.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The read side of {@link Log}: the getters Log and Log.Builder implement.
 */
public interface LogOrBuilder extends MessageLiteOrBuilder {
    boolean hasAction();

    Action getAction();

    boolean hasObjectId();

    long getObjectId();

    boolean hasTime();

    long getTime();

    boolean hasLatitude();

    double getLatitude();

    boolean hasLongitude();

    double getLongitude();

    boolean hasValue();

    long getValue();

    boolean hasData();

    String getData();

    ByteString getDataBytes();
}
