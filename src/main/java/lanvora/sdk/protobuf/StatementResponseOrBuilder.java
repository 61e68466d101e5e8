/*
 * Read-only view, shared by the response message and its builder, of its item list and optional
 * next string.
 */
package lanvora.sdk.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface StatementResponseOrBuilder extends MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    StatementItem getItems(int i);

    int getItemsCount();

    List<StatementItem> getItemsList();

    String getNext();

    ByteString getNextBytes();

    /**
     * Tells a set next apart from the unset default.
     */
    boolean hasNext();

    @Override
    boolean isInitialized();
}
