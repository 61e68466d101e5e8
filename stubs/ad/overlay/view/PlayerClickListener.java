// Stand-in for the Verizon Ads SDK's click handler of the VAST player view: a click opens the ad's
// click-through.
package ad.overlay.view;

import android.view.View;

public class PlayerClickListener implements View.OnClickListener {
    public final VastPlayerHost host;

    public PlayerClickListener(VastPlayerHost host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.clickThrough();
    }
}
