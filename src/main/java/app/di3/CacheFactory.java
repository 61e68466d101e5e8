/*
 * Builds an InAppEventParams from the Context and the KeyguardChecker supplied by its providers,
 * creating a new one on each get(). KeyguardCheckerFactory builds the checker type over a
 * KeyguardManager, which KeyguardManagerFactory obtains from Context.getSystemService.
 */
package app.di3;

import android.content.Context;

import javax.inject.Provider;

import app.device.KeyguardChecker;
import app.inappmessage.InAppEventParams;

public final class CacheFactory implements Provider {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public final Provider<KeyguardChecker> keyguardCheckerProvider;

  public CacheFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<KeyguardChecker> keyguardCheckerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.keyguardCheckerProvider = keyguardCheckerProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    Context context = contextProvider.get();
    KeyguardChecker keyguardChecker = keyguardCheckerProvider.get();
    if (module == null) {
      throw null;
    }
    InAppEventParams eventParams = new InAppEventParams(context, keyguardChecker);
    dagger.internal.Preconditions.checkNotNull(eventParams, "Cannot return null from a non-@Nullable @Provides method");
    return eventParams;
  }
}
