package app.device;

import android.net.Uri;

/**
 * Reads the parts of a URL that the analytics events report.
 */
public class UrlParser {

    /**
     * Scheme and host, e.g. "https://example.com" for "https://example.com/a?b=c".
     */
    public String getOrigin(String url) {
        Uri uri = Uri.parse(url);
        return uri.getScheme() + "://" + uri.getHost();
    }

    public String getHost(String url) {
        return Uri.parse(url).getHost();
    }

    public String getPath(String url) {
        return Uri.parse(url).getPath();
    }

    /**
     * Path and query, e.g. "/a?b=c" for "https://example.com/a?b=c".
     */
    public String getPathWithQuery(String url) {
        Uri uri = Uri.parse(url);
        String query = uri.getQuery();
        return query == null ? uri.getPath() : uri.getPath() + "?" + query;
    }
}
