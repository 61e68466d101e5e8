// Stand-in for the Verizon Ads SDK's InlineAdAdapter: what an inline placement asks of its adapter.
package dralevik;

import android.view.View;

import ads.sdk.component.AdAdapter;
import ads.sdk.component.AdError;

public interface AdController extends AdAdapter {
    interface Listener {
        void onClicked();

        void onAdLeftApplication();

        void onError(AdError error);
    }

    boolean isExpanded();

    boolean isResized();

    void setListener(Listener listener);

    AdSize getAdSize();

    View getView();

    void release();
}
