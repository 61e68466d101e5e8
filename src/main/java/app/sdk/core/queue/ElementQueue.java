package app.sdk.core.queue;

import java.util.List;

/**
 * A queue of elements that are added one at a time and taken off in batches.
 */
public interface ElementQueue<T> {

    boolean add(T element);

    /** Removes and returns up to batchSize elements from the head, oldest first. */
    List<T> pollBatch(int batchSize);

    int getBytesUsed();
}
