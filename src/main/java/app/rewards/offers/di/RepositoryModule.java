/*
 * Empty module; providers require a non-null instance and throw NullPointerException without one.
 */
package app.rewards.offers.di;

public class RepositoryModule {
}
