/*
 * Holds an extension-registration hook whose registerAllExtensions adds nothing to the registry.
 */
package lanvora.sdk.protobuf;

import com.google.protobuf.ExtensionRegistryLite;

public final class Hp {
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
