// Stand-in for the Verizon Ads SDK's VerizonNativeComponentBundle: the native components of an ad,
// by id, each made by the ComponentFactory registered for its type.
package ads.sdk.component.nativead;

import android.content.Context;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import ads.sdk.component.ComponentRegistry;
import ads.sdk.component.Releasable;

public class VerizonNativeComponentBundle extends VerizonNativeComponent {
    public final Context context;
    public final JSONObject components;
    public final Map<String, Releasable> created = new HashMap<>();

    public VerizonNativeComponentBundle(Context context, JSONObject components) {
        this.context = context;
        this.components = components == null ? new JSONObject() : components;
    }

    public JSONObject getComponentData(String componentId, boolean withData) {
        JSONObject component = components.optJSONObject(componentId);
        if (component == null) return null;
        return withData ? component : component.optJSONObject("data");
    }

    public synchronized Releasable getComponent(String componentId) {
        Releasable component = created.get(componentId);
        if (component == null) {
            JSONObject json = components.optJSONObject(componentId);
            if (json == null) return null;
            component = ComponentRegistry.create(json.optString("type", null), context, json);
            if (component != null) created.put(componentId, component);
        }
        return component;
    }

    public synchronized void releaseComponents() {
        for (Releasable component : created.values()) component.release();
        created.clear();
    }
}
