// Stand-in for the Verizon Ads SDK's super auction (a streamed bid with its win URL).
package h.n.a.auction;

import ads.sdk.component.Logger;

public class SuperAuction {
    public static final Logger LOG = new Logger(SuperAuction.class.getSimpleName());
}
