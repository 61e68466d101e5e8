package h.j.a.a.g.h.k;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Processes each model of a list within a transaction.
 */
public class e_2<TModel> implements h.j.a.a.g.h.k.c {

    public final c<TModel> a = null;

    public final List<TModel> b;

    public final d_2<TModel> c;

    public final boolean d;

    public e_2(b<TModel> builder) {
        b = builder.b;
        c = builder.a;
        d = false;
    }

    /**
     * Handles each model in list order; null entries are neither saved nor passed to a, yet still
     * reported to the listener.
     */
    public void a(com.raizlabs.android.dbflow.structure.database.DatabaseWrapper database) {
        List<TModel> models = this.b;
        if (models != null) {
            // Size is read once, so three models report indices 0, 1 and 2, each with total 3.
            final int size = models.size();
            for (int index = 0; index < size; index++) {
                final TModel model = this.b.get(index);
                if (model instanceof com.raizlabs.android.dbflow.structure.Model) {
                    ((com.raizlabs.android.dbflow.structure.Model) model).save();
                } else if (model != null) {
                    // Models that are not com.raizlabs.android.dbflow.structure.Model go to whatever FlowManager.getModelAdapter returns for
                    // their runtime class.
                    FlowManager.getModelAdapter((Class<TModel>) model.getClass()).save(model);
                }
                c<TModel> listener = a;
                if (listener != null) {
                    // With d false, progress is posted to the main thread and may arrive after the
                    // loop has moved on.
                    if (this.d) {
                        listener.a(index, size, model);
                    } else {
                        // The loop index is copied into a final local so the anonymous Runnable
                        // can capture it.
                        final int finalIndex = index;
                        h_2.a().post(new Runnable() {
                            @Override
                            public void run() {
                                e_2.this.a.a(finalIndex, size, model);
                            }
                        });
                    }
                }
            }
        }
    }

    public static final class b<TModel> {

        public List<TModel> b = new ArrayList<>();

        public final d_2<TModel> a;

        public b(d_2<TModel> source) {
            a = source;
        }

    }

    /**
     * Progress listener that is called after each model has been processed.
     */
    public interface c<TModel> {

        /**
         * @param current The index of the processed model
         * @param total How many models are in this transaction
         * @param model The processed model.
         */
        void a(long current, long total, TModel model);
    }

    public interface d_2<TModel> {

    }

}
