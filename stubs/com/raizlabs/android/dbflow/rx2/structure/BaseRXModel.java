// Stand-in for DBFlow's BaseRXModel (not served): a model that saves, updates and deletes itself
// through its table's adapter, now or, with saveAsync, when the returned Single is subscribed.
package com.raizlabs.android.dbflow.rx2.structure;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.Model;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import io.reactivex.Single;

@SuppressWarnings("unchecked")
public class BaseRXModel implements Model {

    public ModelAdapter<BaseRXModel> getModelAdapter() {
        return (ModelAdapter<BaseRXModel>) FlowManager.getModelAdapter(getClass());
    }

    public RXModelAdapter<BaseRXModel> getRXModelAdapter() {
        return new RXModelAdapter<>((Class<BaseRXModel>) getClass());
    }

    @Override
    public boolean save() {
        return getModelAdapter().save(this);
    }

    public Single<Boolean> saveAsync() {
        return getRXModelAdapter().save(this);
    }

    @Override
    public boolean delete() {
        return getModelAdapter().delete(this);
    }

    @Override
    public boolean update() {
        return getModelAdapter().update(this);
    }
}
