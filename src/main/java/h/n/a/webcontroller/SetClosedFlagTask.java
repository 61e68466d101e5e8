/*
 * Runnable that sets the given WebController's closed field to true when run; nothing here ever
 * resets it.
 */
package h.n.a.webcontroller;

public class SetClosedFlagTask implements Runnable {
    public final WebController ___this;

    public SetClosedFlagTask(WebController webController) {
        ___this = webController;
    }

    @Override
    public void run() {
        ___this.closed = true;
    }
}
