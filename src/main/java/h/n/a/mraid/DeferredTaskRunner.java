/*
 * Starts a fresh background task for the bridge's expanded view when run, and does nothing while
 * the handle is not yet ready.
 */
package h.n.a.mraid;

public class DeferredTaskRunner implements Runnable {

    public final ExpandedView.BridgeHandle target;

    public DeferredTaskRunner(ExpandedView.BridgeHandle handle) {
        this.target = handle;
    }

    @Override
    public void run() {
        if(target.ready) {
            // Each ready run builds a new task and stores it on the view, replacing whatever task
            // the view held before.
            target.expandedView.asyncTask = new ExpandedView.AsyncTaskRunner(target.expandedView.getContext(), target);
            target.expandedView.asyncTask.execute();
        }
    }
}
