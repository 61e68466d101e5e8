package app.content;

import api.LegacyApi;
import app.lockscreen.ContentRepository;

/**
 * What the lockscreen's content use case fetches through and stores into: the backend's content
 * call (/v2/content) and the content database.
 */
public class ContentStore {
    public final LegacyApi api;
    public final ContentRepository contentRepository;

    public ContentStore(LegacyApi api, ContentRepository contentRepository) {
        this.api = api;
        this.contentRepository = contentRepository;
    }
}
