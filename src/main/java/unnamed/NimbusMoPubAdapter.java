/*
 * Subclasses NimbusAdAdapter unchanged; @Keep tells code shrinkers to retain this class.
 */
package unnamed;

import androidx.annotation.Keep;

import com.mopub.mobileads.NimbusAdAdapter;

@Keep
public class NimbusMoPubAdapter extends NimbusAdAdapter {}
