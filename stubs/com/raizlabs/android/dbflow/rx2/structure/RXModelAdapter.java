// Stand-in for DBFlow's RXModelAdapter (not served): a model adapter's operations as RxJava
// Singles that run when subscribed.
package com.raizlabs.android.dbflow.rx2.structure;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import io.reactivex.Single;

public class RXModelAdapter<T> {

    public final ModelAdapter<T> modelAdapter;

    public RXModelAdapter(Class<T> table) {
        modelAdapter = FlowManager.getModelAdapter(table);
    }

    public Single<Boolean> save(final T model) {
        return Single.fromCallable(() -> modelAdapter.save(model));
    }
}
