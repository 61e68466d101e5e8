/*
 * Fetches the platform KeyguardManager through Context.getSystemService with KEYGUARD_SERVICE and
 * casts the returned Object.
 */
package app.di3;

import android.app.KeyguardManager;
import android.content.Context;

import javax.inject.Provider;

public final class KeyguardManagerFactory implements Provider {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public KeyguardManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    Context context = contextProvider.get();
    if (module == null) {
      throw null;
    }
    KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
    // A null lookup result is rejected here with a NullPointerException carrying the message, so
    // callers never receive null from this factory.
    dagger.internal.Preconditions.checkNotNull(keyguardManager, "Cannot return null from a non-@Nullable @Provides method");
    return keyguardManager;
  }
}
