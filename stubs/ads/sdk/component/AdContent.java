// Stand-in for the Verizon Ads SDK's AdSession: the loaded ad content the host hands to a placement,
// with the adapter that shows it.
package ads.sdk.component;

import java.util.HashMap;
import java.util.Map;

public class AdContent {
    public static final Logger LOG = new Logger(AdContent.class.getSimpleName());

    public AdAdapter adAdapter;
    public final Map<String, Object> sessionInfo = new HashMap<>();

    public AdContent(AdAdapter adAdapter) {
        this.adAdapter = adAdapter;
    }

    public void clear() {
        adAdapter = null;
        sessionInfo.clear();
    }
}
