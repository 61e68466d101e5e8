/*
 * Reads offer settings from remote config: a cached list of top pick ids, a top pick JSON object
 * and a map of view-more actions. The constructor registers itself as a config listener and calls
 * onUpdate at once. This means topPickIds is filled before first use and rebuilt on each later
 * update, while the other two values are parsed anew on every call.
 */
package app.offers.data;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.lifeline.network.AppLogger;
import app.lifeline.network.RemoteConfigManager;

public class RemoteConfigRepository implements RemoteConfigManager.ConfigListener {

    /**
     * Replaced by a new list on every update rather than cleared in place.
     */
    public List<Long> topPickIds;

    public RemoteConfigManager config;

    public RemoteConfigRepository(RemoteConfigManager config) {
        this.config = config;

        config.listeners.add(this);
        onUpdate();
    }

    public JsonObject getTopPickConfiguration() {
        String configObjectAsString = config.getString("top_pick_configuration");
        Gson gson = new Gson();
        JsonObject configObject = gson.fromJson(configObjectAsString, JsonObject.class);

        // Gson yields null for input such as an empty string, so an empty object is returned and
        // callers never get null.
        return configObject != null ? configObject : new JsonObject();
    }

    public Map<String, String> getViewMoreActions() {
        Map<String, String> actions = new HashMap<>();
        // Expects "key:value" pairs split by commas, e.g. "a:b,c:d" gives {a=b, c=d}; a repeated
        // key keeps its last value.
        String[] split = config.getString("view_more_actions").split(",");

        for (String action : split) {
            String[] result = action.split(":");
            // A pair with no colon or more than one is logged and skipped; an empty config string
            // also lands here as one empty entry.
            if (result.length == 2) {
                String key = result[0];
                String value = result[1];

                actions.put(key, value);
            } else {
                AppLogger.logErrorWithCause(this,
                        "There is a problem with View More buttons mapping, please check remote config in firebase",
                        null
                );
            }
        }

        return actions;
    }

    @Override
    public void onUpdate() {
        String topPick = config.getString("top_pick_ids");

        topPickIds = new ArrayList<>();
        // Empty segments are skipped, e.g. "12,,34" gives [12, 34]; a non-numeric or space-padded
        // segment makes Long.valueOf throw.
        for (String s : topPick.split(",")) {
            if (!s.isEmpty()) topPickIds.add(Long.valueOf(s));
        }
    }
}
