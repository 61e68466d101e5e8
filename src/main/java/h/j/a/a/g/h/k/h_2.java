/*
 * Holds one transaction: its work, its database definition, optional error and success callbacks,
 * and flags copied from builder a, which b reads to run and report it.
 */
package h.j.a.a.g.h.k;

import android.os.Handler;
import android.os.Looper;

/**
 * A transaction with its callbacks and the database configuration it runs on.
 */
public final class h_2 {

    /**
     * Shared by all transactions; a() creates it on its first call from the main Looper.
     */
    public static Handler g;

    public final com.raizlabs.android.dbflow.config.DatabaseDefinition d;

    public final b a;

    public final c b;

    public final h.j.a.a.g.h.k.c c;

    public final boolean e;

    /**
     * The constructor always sets this to false, so b posts callbacks to the main thread.
     */
    public final boolean f;

    public h_2(a builder) {
        d = builder.b;
        a = builder.c;
        b = builder.d;
        c = builder.a;
        e = builder.e;
        f = false;
    }

    /**
     * Lazily creates the handler of the main thread.
     */
    public static Handler a() {
        if (g == null) {
            g = new Handler(Looper.getMainLooper());
        }
        return g;
    }

    public static final class a {

        public b c;

        public c d;

        public boolean e = true;

        public final h.j.a.a.g.h.k.c a;

        public final com.raizlabs.android.dbflow.config.DatabaseDefinition b;

        public a(h.j.a.a.g.h.k.c transaction, com.raizlabs.android.dbflow.config.DatabaseDefinition configuration) {
            a = transaction;
            b = configuration;
        }

    }

    public interface c {
        void a(h_2 transaction);
    }

    public interface b {
        void a(h_2 transaction, Throwable error);
    }
}
