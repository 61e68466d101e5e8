/*
 * Two callbacks: one carries an integer progress value, one takes no arguments.
 */
package app.callbacks;

public interface ProgressListener {
    void onProgress(int progress);
    void onFinished();
}
