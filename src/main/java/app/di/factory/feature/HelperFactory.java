/*
 * Builds an InAppDismissTracker on each get() call from a tracker and an AppMsgLifelineUseCase,
 * then sets its inAppMsgEventParamsFactory from a third provider.
 */
package app.di.factory.feature;

import javax.inject.Provider;

import app.di.factory.AppMsgLifelineUseCase;
import app.inappmessage.InAppEventParams;
import app.lifeline.network.AnalyticsTracker;

public final class HelperFactory implements Provider {
  public final Provider<AnalyticsTracker> storageProvider;

  /**
   * The use case is fetched on every get(), so whether dismiss trackers share one use case depends
   * on this provider.
   */
  public final Provider<AppMsgLifelineUseCase> managerProvider;

  public final Provider<InAppEventParams> apiProvider;

  public HelperFactory(Provider<AnalyticsTracker> storageProvider,
      Provider<AppMsgLifelineUseCase> managerProvider, Provider<InAppEventParams> apiProvider) {
    this.storageProvider = storageProvider;
    this.managerProvider = managerProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Returns Object because Provider is raw; callers cast to InAppDismissTracker.
   */
  @Override
  public Object get() {
    AnalyticsTracker tracker = storageProvider.get();

    AppMsgLifelineUseCase appMsgLifelineUseCase = managerProvider.get();

    InAppDismissTracker dismissFeature = new InAppDismissTracker(tracker, appMsgLifelineUseCase);

    // inAppMsgEventParamsFactory is set after construction, so it is still unset while the constructor runs.
    dismissFeature.inAppMsgEventParamsFactory = apiProvider.get();
    return dismissFeature;
  }
}
