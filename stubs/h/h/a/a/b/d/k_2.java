// Stand-in for the OM SDK (Open Measurement, IAB), shrunk names as the code calls them: a verification script resource.
package h.h.a.a.b.d;

import java.net.URL;

public final class k_2 {
    public final String vendorKey;
    public final URL resourceUrl;
    public final String verificationParameters;

    public k_2(String vendorKey, URL resourceUrl, String verificationParameters) {
        this.vendorKey = vendorKey;
        this.resourceUrl = resourceUrl;
        this.verificationParameters = verificationParameters;
    }
}
