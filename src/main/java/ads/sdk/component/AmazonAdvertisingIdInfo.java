/*
 * Holds an advertising id and a limit-ad-tracking flag behind DeviceInfo.AdvertisingIdInfo; both
 * are fixed at construction.
 */
package ads.sdk.component;

public
final class AmazonAdvertisingIdInfo implements DeviceInfo.AdvertisingIdInfo {
  public final String advertisingId;
  public final boolean limitAdTracking;

  public
  AmazonAdvertisingIdInfo(final String id, final int lat) {
    advertisingId = id;
    // Any nonzero lat, such as 1 or -1, sets limitAdTracking to true; only 0 leaves it false.
    limitAdTracking = lat != 0;
  }

  @Override
  public
  boolean isLimitAdTrackingEnabled() {
    return limitAdTracking;
  }

  @Override
  public
  String getId() {
    return advertisingId;
  }

  @Override
  public
  String toString() {
    return "AmazonAdvertisingIdInfo{"
        + "id='"

        + advertisingId
        + '\''
        + ", limitAdTracking="
        + limitAdTracking
        + '}';
  }
}
