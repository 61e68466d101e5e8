/*
 * Immutable record of a WebView page-load-finish event with ten fields, which PageFinishedClient
 * builds on a page's first finished load. It supplies a fixed event name and a parameter Bundle
 * for tracking, and its equals, hashCode and toString each walk all fields in declaration order so
 * equal arguments give equal, same-hashing, same-printing events.
 */
package app.webview.event;

import android.os.Bundle;
import androidx.core.os.BundleKt;

import java.util.Objects;

import kotlin.Pair;

/**
 * Records the WebView page load finish event of the specific page
 */
public final class PageLoadFinishEvent implements WebEvent {

    /** The current connection type */
    public final String connectionType;

    /** The screen on which the event occurred */
    public final String screen;

    /** The ID of the content item */
    public final long id;

    /** The title of the page */
    public final String title;

    /** The publisher of the content item */
    public final String publisher;

    /** The source of the content item */
    public final String source;

    /** The current path (e.g. www.example.com/herp/derp -> herp/derp) */
    public final String path;

    /** The host of the current page (e.g. www.example.com) */
    public final String host;

    /** The Category ID the path is assigned to */
    public final String categoryId;

    /** Whether the device is locked */
    public final boolean deviceLocked;

    /**
     * Arguments follow field order, ending with deviceLocked; unlike the close event there is no
     * type parameter, and nothing rejects null strings.
     */
    public PageLoadFinishEvent(String connectionType, String screen, long id, String title, String publisher,
                               String source, String path, String host, String categoryId, boolean deviceLocked) {
        this.connectionType = connectionType;
        this.screen = screen;
        this.id = id;
        this.title = title;
        this.publisher = publisher;
        this.source = source;
        this.path = path;
        this.host = host;
        this.categoryId = categoryId;
        this.deviceLocked = deviceLocked;
    }

    /**
     * The same constant for every instance, and distinct from the close event's "c_page_close".
     */
    @Override public String getName() {
        return "c_page_loadfinish";
    }

    @Override public Bundle toBundle() {
        // Keys mirror the field names in snake_case; id is stored as a Long and deviceLocked as a
        // Boolean, so they need the matching typed getters, while the remaining eight values are
        // strings.
        return BundleKt.bundleOf(new Pair[]{new Pair<>("connection_type", connectionType),
                new Pair<>("screen", screen),
                new Pair<>("id", id),
                new Pair<>("title", title),
                new Pair<>("publisher", publisher),
                new Pair<>("source", source),
                new Pair<>("path", path),
                new Pair<>("host", host),
                new Pair<>("category_id", categoryId),
                new Pair<>("device_locked", deviceLocked)});
    }

    /**
     * Because the class is final, instanceof admits only this exact type; Objects.equals lets null
     * fields match null, and the id and boolean fields compare by value.
     */
    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PageLoadFinishEvent)) {
            return false;
        }
        PageLoadFinishEvent other = (PageLoadFinishEvent) o;
        return Objects.equals(connectionType, other.connectionType)
                && Objects.equals(screen, other.screen)
                && id == other.id
                && Objects.equals(title, other.title)
                && Objects.equals(publisher, other.publisher)
                && Objects.equals(source, other.source)
                && Objects.equals(path, other.path)
                && Objects.equals(host, other.host)
                && Objects.equals(categoryId, other.categoryId)
                && deviceLocked == other.deviceLocked;
    }

    /**
     * Combines fields in declaration order with multiplier 31, using 0 for null strings and 1 or 0
     * for deviceLocked. With all strings null, id 0 and deviceLocked false, every step yields 0,
     * so the hash is 0.
     */
    @Override public int hashCode() {
        int result = connectionType != null ? connectionType.hashCode() : 0;
        result = result * 31 + (screen != null ? screen.hashCode() : 0);
        result = result * 31 + Long.hashCode(id);
        result = result * 31 + (title != null ? title.hashCode() : 0);
        result = result * 31 + (publisher != null ? publisher.hashCode() : 0);
        result = result * 31 + (source != null ? source.hashCode() : 0);
        result = result * 31 + (path != null ? path.hashCode() : 0);
        result = result * 31 + (host != null ? host.hashCode() : 0);
        result = result * 31 + (categoryId != null ? categoryId.hashCode() : 0);
        result = result * 31 + (deviceLocked ? 1 : 0);
        return result;
    }

    /**
     * Output has the form "PageLoadFinishEvent(connectionType=..., ..., deviceLocked=...)",
     * covering all ten fields, with null strings printed as "null".
     */
    @Override public String toString() {
        return new StringBuilder("PageLoadFinishEvent(connectionType=").append(connectionType)
                .append(", screen=").append(screen)
                .append(", id=").append(id)
                .append(", title=").append(title)
                .append(", publisher=").append(publisher)
                .append(", source=").append(source)
                .append(", path=").append(path)
                .append(", host=").append(host)
                .append(", categoryId=").append(categoryId)
                .append(", deviceLocked=").append(deviceLocked)
                .append(")").toString();
    }
}
