/*
 * Stores typed values, JSON objects and an auth string in one SharedPreferences store, and gives
 * reactive access to it. JsonObject values pass through one Gson instance as JSON text, while the
 * other types map straight onto the matching SharedPreferences calls. The instance comes from
 * create(Context) or from a store the caller supplies, and every method reads and writes that same
 * store.
 */
package lanvora.sdk.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Preconditions;

import java.lang.reflect.Type;
import java.util.Set;

/**
 * Wraps the private "lanvora_sdk" preferences file. Every write goes through apply(), so it is
 * queued in the background rather than saved before the method returns.
 */
public class CorePreferences {

  public static final String FCM_KEY = "lanvora.sdk.modules.FCM_KEY";
  
  public final Gson gson;
  public final SharedPreferences preferences;
  public final RxSharedPreferences rxPreferences;
  /**
   * Reactive handle on the stored device id entry, built once in the constructor and returned by
   * getRxDeviceTokenPreference.
   */
  public final Preference<String> rxDeviceTokenPreference;

  public static final CorePreferences create(Context context) {
    return new CorePreferences(context.getSharedPreferences("lanvora_sdk", Context.MODE_PRIVATE));
  }

  public CorePreferences(SharedPreferences prefs) {
    preferences = prefs;
    gson = new Gson();
    // Null check on the backing preferences before wrapping them.
    Preconditions.checkNotNull(prefs, "preferences == null");
    // Wraps the same store, so the reactive entries read the values the put methods write.
    rxPreferences = RxSharedPreferences.create(prefs);
    rxDeviceTokenPreference = rxPreferences.getString("lanvora_sdk_device_id", "");
  }

  /**
   * The JSON text is stored under a plain string key, so get(key, String) on that key returns the
   * raw JSON.
   */
  public void put(String key, JsonObject value) {
    preferences.edit().putString(key, gson.toJson(value)).apply();
  }

  public void put(String key, String value) {
    preferences.edit().putString(key, value).apply();
  }

  public void put(String key, Set<String> value) {
    preferences.edit().putStringSet(key, value).apply();
  }

  /**
   * This writer and the Integer, Long and Float writers unbox value, so a null value throws
   * NullPointerException.
   */
  public void put(String key, Boolean value) {
    preferences.edit().putBoolean(key, value).apply();
  }

  public void put(String key, Integer value) {
    preferences.edit().putInt(key, value).apply();
  }

  public void put(String key, Long value) {
    preferences.edit().putLong(key, value).apply();
  }

  public void put(String key, Float value) {
    preferences.edit().putFloat(key, value).apply();
  }

  public String get(String key, String defaultValue) {
    return preferences.getString(key, defaultValue);
  }

  /**
   * The default is turned into JSON only so it can serve as the string fallback; for a missing
   * key, that text is parsed back into a new object.
   */
  public JsonObject get(String key, JsonObject defaultValue) {
    String default_ = gson.toJson(defaultValue);
    String value = preferences.getString(key, default_);
    return gson.fromJson(value, JsonObject.class);
  }

  public Set<String> get(String key, Set<String> defaultValue) {
    return preferences.getStringSet(key, defaultValue);
  }

  /**
   * If the key holds another type, getBoolean throws ClassCastException; the entry is then
   * overwritten with the default so later reads succeed.
   */
  public boolean get(String key, boolean defaultValue) {
    try {
      return preferences.getBoolean(key, defaultValue);
    } catch (ClassCastException e) {
      preferences.edit().remove(key).apply();
      preferences.edit().putBoolean(key, defaultValue).apply();
      return defaultValue;
    }
  }

  @Deprecated public <T> T get(String key) throws ClassCastException {
    String json = preferences.getString(key, null);
    Type type = new TypeToken<T>() {}.getType();
    return gson.fromJson(json, type);
  }

  /**
   * Unlike the boolean reader, this reader and the Long and Float readers let a ClassCastException
   * through, and a null default throws NullPointerException when it is unboxed.
   */
  public Integer get(String key, Integer defaultValue) {
    return preferences.getInt(key, defaultValue);
  }

  public Long get(String key, Long defaultValue) {
    return preferences.getLong(key, defaultValue);
  }

  public Float get(String key, Float defaultValue) {
    return preferences.getFloat(key, defaultValue);
  }

  public void remove(String key) {
    preferences.edit().remove(key).apply();
  }

  public boolean exist(String key) {
    return preferences.contains(key);
  }

  public String getAuth() {
    return preferences.getString("lanvora_sdk_auth_user", null);
  }

  public void setAuth(String value) {
    preferences.edit().putString("lanvora_sdk_auth_user", value).apply();
  }

  public RxSharedPreferences getRxPreferences() {
    return rxPreferences;
  }

  public Preference<String> getRxDeviceTokenPreference() {
    return rxDeviceTokenPreference;
  }
}
