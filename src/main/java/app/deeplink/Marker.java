package app.deeplink;

/**
 * Declares no members, so implementing it adds no obligations.
 */
public interface Marker {}
