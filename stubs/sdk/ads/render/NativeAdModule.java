// Stand-in for the Nimbus SDK's native render module (not served). The app renders no native Nimbus
// ads, so it installs no renderer.
package sdk.ads.render;

import app.events.AdModule;

public final class NativeAdModule implements AdModule {
    @Override
    public void init() {
    }
}
