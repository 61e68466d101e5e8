// Stand-in for the Verizon Ads SDK's InterstitialAdFactory: its logger and the executor that delivers
// bid results.
package adapter.placement;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import ads.sdk.component.Logger;

public class PlacementAdFactory {
    public static final Logger logger = new Logger(PlacementAdFactory.class.getSimpleName());
    public static final Executor executor = Executors.newSingleThreadExecutor();
}
