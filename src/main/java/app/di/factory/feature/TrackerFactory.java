/*
 * Assembles an InAppCampaignContext, typed as InAppClickHandler, from five providers on each get()
 * call. Three dependencies go into the constructor. The other two are assigned to fields
 * afterwards, so the returned object is complete only once get() returns.
 */
package app.di.factory.feature;

import javax.inject.Provider;

import app.device.UrlParser;
import app.di.factory.AppMsgLifelineUseCase;
import app.di.factory.EbbCampaign;
import app.inappmessage.InAppEventParams;
import app.inappmessage.click.InAppClickHandler;
import app.lifeline.network.AnalyticsTracker;

public final class TrackerFactory implements Provider {
  public final Provider<AnalyticsTracker> storageProvider;

  public final Provider<AppMsgLifelineUseCase> managerProvider;

  /**
   * Supplies the EbbCampaign passed as the constructor's third argument.
   */
  public final Provider<EbbCampaign> helperProvider;

  public final Provider<InAppEventParams> apiProvider;

  /**
   * Supplies the UrlParser stored in the handler's urlUtils field.
   */
  public final Provider<UrlParser> clockProvider;

  public TrackerFactory(Provider<AnalyticsTracker> storageProvider, Provider<AppMsgLifelineUseCase> managerProvider,
      Provider<EbbCampaign> helperProvider, Provider<InAppEventParams> apiProvider,
      Provider<UrlParser> clockProvider) {
    this.storageProvider = storageProvider;
    this.managerProvider = managerProvider;
    this.helperProvider = helperProvider;
    this.apiProvider = apiProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Returns Object because Provider is raw; callers cast to the handler type they need.
   */
  @Override
  public Object get() {
    AnalyticsTracker tracker = storageProvider.get();

    AppMsgLifelineUseCase appMsgLifelineUseCase = managerProvider.get();

    EbbCampaign ebbCampaign = helperProvider.get();

    // Only three dependencies go through the constructor. inAppMsgEventParamsFactory and urlUtils stay
    // unset until the two assignments below, so the object must not be used before they run.
    InAppClickHandler clickFeature = new InAppCampaignContext(tracker, appMsgLifelineUseCase, ebbCampaign);

    // The fields are assigned through the InAppClickHandler-typed variable, so they must be
    // declared on that type or one of its supertypes.
    clickFeature.inAppMsgEventParamsFactory = apiProvider.get();
    clickFeature.urlUtils = clockProvider.get();
    return clickFeature;
  }
}
