// Stand-in for the Verizon Ads SDK's Configuration: values by domain and key; a change is published
// to the receivers the host subscribed.
package ads.sdk.component;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import ads.sdk.component.events.EventReceiver;

public final class Configuration {
    public static final String CHANGE_EVENT = "com.verizon.ads.configuration.change";

    public static final Map<String, Object> values = new ConcurrentHashMap<>();
    public static final List<EventReceiver> receivers = new CopyOnWriteArrayList<>();

    public static final class ChangeEvent {
        public final String name;
        public final String key;
        public final Object value;

        public ChangeEvent(String name, String key, Object value) {
            this.name = name;
            this.key = key;
            this.value = value;
        }
    }

    public static void set(String domain, String key, Object value) {
        values.put(domain + ":" + key, value);
        for (EventReceiver receiver : receivers) {
            receiver.onEvent(CHANGE_EVENT, new ChangeEvent(domain, key, value));
        }
    }

    public static int getInt(String domain, String key, int defaultValue) {
        Object value = values.get(domain + ":" + key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }
}
