package app.sdk.core.queue;

/**
 * Names a queue's file and the class of its elements.
 */
public interface QueueSpec<T> {

    String fileName();

    Class<T> elementType();
}
