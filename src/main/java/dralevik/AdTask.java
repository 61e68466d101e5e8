/*
 * Runnable that calls the view's performScheduledAction each time it runs.
 */
package dralevik;

public class AdTask implements Runnable {

    public final DraleVikView view;

    public AdTask(DraleVikView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.performScheduledAction();
    }
}
