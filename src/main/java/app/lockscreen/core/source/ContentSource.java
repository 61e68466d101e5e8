package app.lockscreen.core.source;

import android.content.Context;

import app.lockscreen.core.api.ContentApi;
import app.network2.DependencyHolder;
import lanvora.sdk.utils.Prefs;

/**
 * What FlashTalkingUseCase sends the impression pixel with: the pixel API, the holder of the remote
 * config, the context for the app's name and package, and the prefs that hold the device id.
 */
public class ContentSource {
    public final ContentApi flashTalkingPixelApi;
    public final DependencyHolder remoteConfig;
    public final Context context;
    public final Prefs deviceManager;

    public ContentSource(ContentApi flashTalkingPixelApi, DependencyHolder remoteConfig, Context context, Prefs deviceManager) {
        this.flashTalkingPixelApi = flashTalkingPixelApi;
        this.remoteConfig = remoteConfig;
        this.context = context;
        this.deviceManager = deviceManager;
    }
}
