/*
 * Empty module type; the factories here hold an instance only to null-check it before building
 * objects.
 */
package app.analytics;

public class AppModule {
}
