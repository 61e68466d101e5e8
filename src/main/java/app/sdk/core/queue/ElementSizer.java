package app.sdk.core.queue;

/**
 * The size one element is taken to have when the queue's file can't be measured.
 */
public interface ElementSizer<T> {

    int bytesPerElement();
}
