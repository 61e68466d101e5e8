// Stand-in for the Verizon Ads SDK's OMSDK plugin: the OM SDK partner and its service script.
package ads.sdk.component.omsdk;

import java.io.IOException;

public interface OmsdkInfo {
    Object getPartner();

    String getScript() throws IOException;
}
