// Stand-in for the Verizon Ads SDK's AdChoices button of the VAST player: hidden until
// AdChoicesIconLoader has sized it to its icon; a click opens the AdChoices page.
package ad.overlay.view;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import ads.sdk.component.Logger;
import ads.sdk.component.support.utils.UrlHandler;
import ads.sdk.component.threading.MainThread;

public class AdChoicesIconView extends AppCompatImageView implements View.OnClickListener {
    public static final Logger LOG = new Logger(AdChoicesIconView.class.getSimpleName());

    public final VastModel.AdChoices adChoices;

    public AdChoicesIconView(Context context, VastModel.AdChoices adChoices) {
        super(context);
        this.adChoices = adChoices;
        setVisibility(INVISIBLE);
        setOnClickListener(this);
        MainThread.execute(new AdChoicesIconLoader(this));
    }

    /** The icon has its bitmap and size: lay it out and show it. */
    public static void updateLayout(AdChoicesIconView view) {
        view.requestLayout();
        view.post(new ShowViewTask(view));
    }

    @Override
    public void onClick(View v) {
        UrlHandler.open(getContext(), adChoices.clickUrl);
    }
}
