/*
 * Background thread that takes transactions from a blocking queue one at a time, runs each one's
 * work against its database definition, and then reports the outcome. Callbacks are posted through
 * f_2 and g_2 to the main-thread handler from h_2.a(), unless the transaction's f flag is set, in
 * which case they run on this thread.
 */
package h.j.a.a.g.h.k;

import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Runs queued transactions one after another on its own background thread.
 */
public class b extends Thread implements d_2 {

    /**
     * Once set, taken transactions are skipped, and an interrupt while waiting clears the queue
     * and ends the thread.
     */
    public boolean c = false;
    public final LinkedBlockingQueue<h_2> b_3 = new LinkedBlockingQueue<>();

    public b(String name) {
        super(name);
    }

    @Override
    public void run() {
        Looper.prepare();
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

        while (true) {
            h_2 transaction;
            try {
                transaction = b_3.take();
            } catch (InterruptedException e) {
                synchronized (this) {
                    if (c) {
                        synchronized (b_3) {
                            b_3.clear();
                        }
                        return;
                    } else {
                        // Without the flag, an interrupt is ignored and the loop waits again.
                        continue;
                    }
                }
            }

            if (!c) {
                try {
                    // With e set, which is the builder's default, the database definition runs the
                    // work; otherwise the work is cast to e_2 and called with the writable
                    // database.
                    if (transaction.e) {
                        transaction.d.executeTransaction(transaction.c);
                    }
                    else {
                        c callback = transaction.c;
                        com.raizlabs.android.dbflow.structure.database.DatabaseWrapper database = transaction.d.getWritableDatabase();
                        ((e_2) callback).a(database);
                    }
                    if (transaction.b != null) {
                        if (transaction.f) {
                            ((h_2.c) transaction.b).a(transaction);
                        }
                        else {
                            h_2.a().post(new f_2(transaction));
                        }
                    }
                } catch (final Throwable e) {
                    com.raizlabs.android.dbflow.config.FlowLog.log(com.raizlabs.android.dbflow.config.FlowLog.Level.E, e);
                    h_2.b errorCallback = transaction.a;
                    if (errorCallback == null) {
                        // Without an error callback the failure is rethrown, which ends run, so
                        // transactions still queued are not processed.
                        throw new RuntimeException("An exception occurred while executing a transaction", e);
                    }
                    if (transaction.f) {
                        errorCallback.a(transaction, e);
                    }
                    else {
                        h_2.a().post(new g_2(transaction, e));
                    }
                }
            }

        }

    }

}
