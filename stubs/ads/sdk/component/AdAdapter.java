// Stand-in for the Verizon Ads SDK's AdAdapter: what the host calls on every ad adapter.
package ads.sdk.component;

public interface AdAdapter {
    AdError loadAd(AdContent adContent, AdRequest adRequest);

    AdRequest getAdRequest();
}
