// Stand-in for the Verizon Ads SDK's SafeRunnable: a task whose failure is logged, not thrown.
package ads.sdk.component.util;

import ads.sdk.component.Logger;

public abstract class AdTask implements Runnable {
    public static final Logger LOG = new Logger(AdTask.class.getSimpleName());

    public abstract void runSafely();

    @Override
    public void run() {
        try {
            runSafely();
        } catch (Throwable t) {
            LOG.error("Error running task", t);
        }
    }
}
