/*
 * Supplies AppMsgLifelineUseCase objects by reading all four dependencies from their providers
 * when get() is called rather than when the factory is built. Each call builds a separate use
 * case, and the objects it receives are whatever those providers hand out.
 */
package app.di.factory;

import android.content.Context;

import javax.inject.Provider;

import api.ApiRepository;
import app.lifeline.network.AnalyticsTracker;
import app.lifeline.network.LifelineNetworkManager;

/**
 * Provider that builds a new AppMsgLifelineUseCase on every get(). sessionProvider supplies the
 * ApiRepository, settingsProvider the LifelineNetworkManager, and trackerProvider the
 * AnalyticsTracker.
 */
public final class EngineFactory implements Provider {
  /**
   * Supplies the Context that is passed as the first constructor argument.
   */
  public final Provider<Context> contextProvider;

  public final Provider<ApiRepository> sessionProvider;

  public final Provider<LifelineNetworkManager> settingsProvider;

  public final Provider<AnalyticsTracker> trackerProvider;

  public EngineFactory(Provider<Context> contextProvider, Provider<ApiRepository> sessionProvider,
      Provider<LifelineNetworkManager> settingsProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * The class implements the raw Provider type, so get() returns Object and callers must cast the
   * result to AppMsgLifelineUseCase.
   */
  @Override
  public Object get() {
    // The providers are called in constructor-argument order, and each call may return a shared or
    // a new object depending on how that provider is set up.
    Context context = contextProvider.get();

    ApiRepository repository = sessionProvider.get();

    LifelineNetworkManager lifelineNetworkManager = settingsProvider.get();

    AnalyticsTracker analyticsTracker = trackerProvider.get();

    return new AppMsgLifelineUseCase(context, repository, lifelineNetworkManager, analyticsTracker);
  }
}
