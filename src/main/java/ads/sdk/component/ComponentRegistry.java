package ads.sdk.component;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * Component type registry
 */
public
class ComponentRegistry {
  public static final Logger log = new Logger(ComponentRegistry.class.getSimpleName());
  /**
   * Keys are lowercased types. ConcurrentHashMap rejects null keys and null values, so a null
   * factory cannot be registered.
   */
  public static Map<String, ComponentFactory> factories = new ConcurrentHashMap<String, ComponentFactory>();

  /**
   * Creates a component with the factory registered for the type.
   *
   * @param type      component type, matched case-insensitively
   * @param context   context
   * @param component component JSON
   * @param arg0      extra arguments passed to the factory
   * @return the created component, or null if the type is null or not registered
   */
  public
  static Releasable create(final String type, final Context context, final JSONObject component,
      final Object... arg0) {
    if (null == type) {
      log.e("type cannot be null.");
      return null;
    }

    // Lowercased the same way as in register, so "Video" and "video" find the same factory.
    final String typeLC = type.toLowerCase();
    final ComponentFactory factory = factories.get(typeLC);
    if (null == factory) {
      log.e(String.format("No ComponentFactory class registered for type <%s>", typeLC));
      return null;
    }

    return factory.create(context, component, arg0);
  }

  /**
   * Registers a factory for the type unless one is already registered.
   */
  public
  static void register(final String type, final ComponentFactory factory) {
    // type must not be null, because toLowerCase throws NullPointerException. The first
    // registration wins, and later ones for the same type are ignored.
    final String typeLC = type.toLowerCase();
    if (!factories.containsKey(typeLC)) {
      factories.put(typeLC, factory);
    }
  }
}
