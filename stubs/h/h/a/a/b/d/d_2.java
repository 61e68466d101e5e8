// Stand-in for the OM SDK (Open Measurement, IAB), shrunk names as the code calls them: the ad session context (partner, service script, verification resources).
package h.h.a.a.b.d;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    public final Object partner;
    public final String script;
    public final List<k_2> resources;
    public final String contentUrl;
    public final String customReferenceData;

    private d_2(Object partner, String script, List<k_2> resources, String contentUrl, String customReferenceData) {
        this.partner = partner;
        this.script = script;
        this.resources = new ArrayList<>(resources);
        this.contentUrl = contentUrl;
        this.customReferenceData = customReferenceData;
    }

    public static d_2 a(Object partner, String script, List<k_2> resources, String contentUrl, String customReferenceData) {
        return new d_2(partner, script, resources, contentUrl, customReferenceData);
    }
}
