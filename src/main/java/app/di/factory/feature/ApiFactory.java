/*
 * Builds a FeatureHolder from an AnalyticsTracker on each get() call, then fills its
 * inAppMsgEventParamsFactory field from a second provider before returning it.
 */
package app.di.factory.feature;

import javax.inject.Provider;

import app.inappmessage.InAppEventParams;
import app.lifeline.network.AnalyticsTracker;

public final class ApiFactory implements Provider {
  public final Provider<AnalyticsTracker> storageProvider;

  public final Provider<InAppEventParams> apiProvider;

  public ApiFactory(Provider<AnalyticsTracker> storageProvider,
      Provider<InAppEventParams> apiProvider) {
    this.storageProvider = storageProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Returns Object because Provider is raw; callers cast to FeatureHolder.
   */
  @Override
  public Object get() {
    AnalyticsTracker tracker = storageProvider.get();

    FeatureHolder featureHolder = new FeatureHolder(tracker);

    // inAppMsgEventParamsFactory is set after construction, so it is still unset while the constructor runs.
    featureHolder.inAppMsgEventParamsFactory = apiProvider.get();
    return featureHolder;
  }
}
