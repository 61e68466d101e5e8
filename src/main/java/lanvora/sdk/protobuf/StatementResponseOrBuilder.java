package lanvora.sdk.protobuf;

import h.g.g.j_2;
import h.g.g.s0;
import h.g.g.t0;

import java.util.List;

public interface StatementResponseOrBuilder extends t0 {

    @Override
    s0 getDefaultInstanceForType();

    /**
     * i must be from 0 to getItemsCount() minus one.
     */
    StatementItem getItems(int i);

    int getItemsCount();

    List<StatementItem> getItemsList();

    String getNext();

    j_2 getNextBytes();

    boolean hasNext();

    @Override
    boolean isInitialized();
}
