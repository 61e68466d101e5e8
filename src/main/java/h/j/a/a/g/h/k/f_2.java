package h.j.a.a.g.h.k;

/**
 * Calls the success callback of a transaction.
 */
public class f_2 implements Runnable {

    public final h_2 b;

    public f_2(h_2 transaction) {
        b = transaction;
    }

    /**
     * Runs on the main thread; the success callback is the transaction's h_2.c.
     */
    @Override
    public void run() {
        h_2 transaction = b;
        transaction.b.a(transaction);
    }

}
