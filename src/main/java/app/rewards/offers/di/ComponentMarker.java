package app.rewards.offers.di;

/**
 * Stands where the generated component passes its marker to its constructors; callers pass null.
 */
public final class ComponentMarker {
}
