package h.j.a.a.g.h.k;

/**
 * Calls the error callback of a transaction that threw.
 */
public class g_2 implements Runnable {

    public final h_2 c;

    public final Throwable b;

    public g_2(h_2 transaction, Throwable error) {
        c = transaction;
        b = error;
    }

    /**
     * Runs on the main thread and passes the stored throwable to the error callback.
     */
    @Override
    public void run() {
        h_2 transaction = c;
        h_2.b errorCallback = transaction.a;
        Throwable error = b;
        errorCallback.a(transaction, error);
    }
}
