// Stand-in for the Verizon Ads SDK's Plugin: the identity of a plugin, and the two steps the host
// (VASAds.registerPlugin) runs when it registers one.
package ads.sdk.component;

import android.content.Context;

import java.net.URI;

public abstract class AdPlugin {
    public final Context context;
    public final String id;
    public final String name;
    public final String version;
    public final String author;
    public final URI email;
    public final URI website;
    public final int minApiLevel;

    public AdPlugin(Context context, String id, String name, String version, String author,
            URI email, URI website, int minApiLevel) {
        this.context = context;
        this.id = id;
        this.name = name;
        this.version = version;
        this.author = author;
        this.email = email;
        this.website = website;
        this.minApiLevel = minApiLevel;
    }

    public abstract boolean prepare();

    public abstract void registerComponents();
}
