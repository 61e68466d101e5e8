/*
 * Single-method callback interface that receives an integer index named newIndex.
 */
package app.outbrain;

public interface PageChangeListener {

    void onPageChanged(int newIndex);
}
