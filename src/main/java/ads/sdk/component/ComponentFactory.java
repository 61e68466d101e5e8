package ads.sdk.component;

import android.content.Context;

import org.json.JSONObject;

/**
 * A factory methods interface used to create Ad components.
 */
public
abstract
interface ComponentFactory {
  /**
   * ComponentRegistry.create calls this and passes its extra arguments through unchanged.
   * Factories are registered under a lowercased type.
   */
  Releasable create(Context context, JSONObject component, Object... args);
}
