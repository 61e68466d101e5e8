// Stand-in for the Nimbus SDK's interstitial render module (not served). There is no blocking
// (full-screen) renderer here, so it installs none and RenderUtils.createController finds none.
package sdk.ads.render;

import app.events.AdModule;

public final class InterstitialAdModule implements AdModule {
    @Override
    public void init() {
    }
}
