/*
 * Contract for an ad adapter that loads within a timeout, reports failures to a single callback,
 * and is then shown, released or destroyed.
 */
package adapter.placement;

import android.content.Context;

import ads.sdk.component.AdAdapter;
import ads.sdk.component.AdError;

public interface AdInstance extends AdAdapter {
  void setOptions(ShowOptions options);

  void show();

  void release();

  void destroy();

  void loadAd(final Context ctx, final int timeout, final AdListener2 l);

  interface AdListener2 {
    public void onFailure(AdError error);
  }

  void setContext(Context ctx);

  public interface ShowOptions {
  }
}
