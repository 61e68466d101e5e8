package e.e0;

import app.content2.ContentMetaBase;

/**
 * The project's own static helpers that the code calls under this shrunk name.
 */
public class t {

    /**
     * Whether stored content may still be shown: a meta without an item (an ad slot, filled when
     * shown) always may; one with an item until the item's end time (milliseconds), 0 meaning no
     * end.
     */
    public static boolean v1(ContentMetaBase meta) {
        if (meta.contentItem == null) {
            return true;
        }
        return meta.contentItem.end == 0 || meta.contentItem.end > System.currentTimeMillis();
    }
}
