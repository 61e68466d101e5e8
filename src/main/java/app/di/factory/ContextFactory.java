/*
 * Provider that builds a new EbbCampaign from the Context its provider returns, once per get()
 * call; get() returns Object because Provider is raw.
 */
package app.di.factory;

import android.content.Context;

import javax.inject.Provider;

public final class ContextFactory implements Provider {
  public final Provider<Context> contextProvider;

  public ContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    return new EbbCampaign(context);
  }
}
