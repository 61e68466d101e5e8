// Stand-in for DBFlow's RXModelQueriable (not served): a query as RxJava streams.
package com.raizlabs.android.dbflow.rx2.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.queriable.ModelQueriable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

public class RXModelQueriable<T> {

    public final ModelQueriable<T> queriable;

    public RXModelQueriable(ModelQueriable<T> queriable) {
        this.queriable = queriable;
    }

    /** Empty when no row matches. */
    public Maybe<T> querySingle() {
        return Maybe.fromCallable(queriable::querySingle);
    }

    /**
     * Emits the query on subscription and again after each change of its table, until disposed.
     */
    public Flowable<ModelQueriable<T>> observeOnTableChanges() {
        return Flowable.create(emitter -> {
            Runnable unregister = FlowManager.getDatabaseForTable(queriable.getTable()).getModelNotifier()
                    .registerForTableChanges(queriable.getTable(), () -> emitter.onNext(queriable));
            emitter.setCancellable(unregister::run);
            emitter.onNext(queriable);
        }, BackpressureStrategy.LATEST);
    }
}
