package app.reactive;

import org.reactivestreams.Subscriber;

/**
 * Source of T events; subscribers may accept any supertype of T.
 */
public interface Publisher<T> {

    /**
     * Request a {@link Subscriber} to start receiving events.
     *
     * @param s the {@link Subscriber} reference to process events
     */
    void subscribe(Subscriber<? super T> s);
}
