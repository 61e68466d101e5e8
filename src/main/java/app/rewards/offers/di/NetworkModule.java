package app.rewards.offers.di;

import m.x;

public class NetworkModule {

    /**
     * One static builder is shared by every RetrofitProvider, so anything added to it affects all
     * clients built later.
     */
    public static x.b clientBuilder = new x.b();
}
