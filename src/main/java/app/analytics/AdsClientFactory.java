/*
 * Supplies a new AdsClient on each get(), built from the LegacyApi and DeviceState that its two
 * providers return; the AppModule is held only so it can be null-checked before construction.
 */
package app.analytics;

import javax.inject.Provider;

import app.lockscreen.AdsClient;
import api.LegacyApi;
import app.lifeline.network.DeviceState;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ArraysAsListWithZeroOrOneArgument"
})
public final class AdsClientFactory implements Provider {
  public final AppModule module;

  public final Provider<LegacyApi> legacyApi;

  public final Provider<DeviceState> deviceState;

  public AdsClientFactory(AppModule module, Provider<LegacyApi> legacyApi,
      Provider<DeviceState> deviceState) {
    this.module = module;
    this.legacyApi = legacyApi;
    this.deviceState = deviceState;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    LegacyApi legacyApi = this.legacyApi.get();
    DeviceState deviceState = this.deviceState.get();
    // Both providers have already been called at this point, so their objects are built even when
    // module is null; throw null then raises a NullPointerException.
    if (module == null) {
      throw null;
    }
    AdsClient adsClient = new AdsClient(legacyApi, deviceState);
    // A freshly constructed object is never null, so this check always passes here.
    dagger.internal.Preconditions.checkNotNull(adsClient, "Cannot return null from a non-@Nullable @Provides method");
    return adsClient;
  }
}
