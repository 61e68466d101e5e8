/*
 * Holds a static notifyContent method whose body is empty, so calling it has no effect.
 */
package app.content;

import java.util.List;

public final class ContentUtils {
    public static void notifyContent(ContentFetcher.ContentCallback callback, List contents) {
    }

}
