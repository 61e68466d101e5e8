package h.n.a.webcontroller;

// Releases the web controller's expanded view, if there is one.
public class ShowLoadingSpinnerTask implements Runnable {
    /**
     * The controller whose expanded view this task releases.
     */
    public final WebController ___this;

    public ShowLoadingSpinnerTask(WebController webController) {
        ___this = webController;
    }

    @Override
    public void run() {
        // Clearing the field after closing makes a second run do nothing instead of closing twice.
        if (___this.expandedView != null) {
            ___this.expandedView.close();
            ___this.expandedView = null;
        }
    }
}
