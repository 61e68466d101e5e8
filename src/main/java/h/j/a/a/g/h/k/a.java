package h.j.a.a.g.h.k;

/**
 * Runs transactions on a single {@link b} queue that is started on creation.
 */
public class a {
    public final d_2 a;

    public a(h.j.a.a.a.c configuration) {
        a = new b("DBFlow Transaction Queue");
        // Created only for its side effects; the instance is not kept.
        new h.j.a.a.d.b(configuration);
        b queue = (b) a;
        // Starting the queue under its lock after checking isAlive prevents a second start; one
        // that still throws IllegalThreadStateException is only logged.
        synchronized (queue) {
            if (!queue.isAlive()) {
                try {
                    queue.start();
                } catch (IllegalThreadStateException e) {
                    h.j.a.a.a.f_2.c(h.j.a.a.a.f_2.b.E, e);
                }
            }
        }
    }
}
