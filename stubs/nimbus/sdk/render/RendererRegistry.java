// Part of the stand-in for the Nimbus SDK (not served): the renderers installed by Nimbus's modules,
// by response type.
package nimbus.sdk.render;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ad.render.AdRenderer;

public final class RendererRegistry {
    public static final Map<String, AdRenderer> inline = new ConcurrentHashMap<>();
    public static int rendererType;
}
