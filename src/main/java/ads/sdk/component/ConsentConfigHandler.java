package ads.sdk.component;

import com.verizon.ads.VASAds;

import ads.sdk.component.events.EventReceiver;

/**
 * Hook into Consent configuration updates
 */
public
final
class ConsentConfigHandler extends EventReceiver {
  /**
   * Calls VASAds.q when the geo IP check URL or the consent location TTL
   * of the core domain changes.
   *
   * @param component the event name
   * @param value     the configuration change
   */
  @Override
  public
  void onEvent(final String component, final Object value) {
    // value must be a Configuration.ChangeEvent; any other object throws ClassCastException.
    final Configuration.ChangeEvent entry = (Configuration.ChangeEvent) value;

    // Only these two keys of the core domain trigger the call. Other keys and other domains are
    // ignored.
    if ("com.verizon.ads.core".equals(entry.name)) {
      if ("geoIpCheckUrl".equals(entry.key) || "locationRequiresConsentTtl".equals(entry.key)) {
        VASAds.q(5000, true);
      }
    }
  }
}
