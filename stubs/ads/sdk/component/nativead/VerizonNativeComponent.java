// Stand-in for the Verizon Ads SDK's VerizonNativeComponent: the base of native components.
package ads.sdk.component.nativead;

import ads.sdk.component.Logger;

public abstract class VerizonNativeComponent {
    public static final Logger LOG = new Logger(VerizonNativeComponent.class.getSimpleName());
}
