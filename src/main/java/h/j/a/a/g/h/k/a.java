package h.j.a.a.g.h.k;

/**
 * Runs transactions on a single {@link b} queue that is started on creation.
 */
public class a {
    public final d_2 a;

    public a(com.raizlabs.android.dbflow.config.DatabaseDefinition configuration) {
        a = new b("DBFlow Transaction Queue");
        // Created only for its side effects; the instance is not kept.
        new com.raizlabs.android.dbflow.runtime.DBBatchSaveQueue(configuration);
        b queue = (b) a;
        // Starting the queue under its lock after checking isAlive prevents a second start; one
        // that still throws IllegalThreadStateException is only logged.
        synchronized (queue) {
            if (!queue.isAlive()) {
                try {
                    queue.start();
                } catch (IllegalThreadStateException e) {
                    com.raizlabs.android.dbflow.config.FlowLog.log(com.raizlabs.android.dbflow.config.FlowLog.Level.E, e);
                }
            }
        }
    }
}
