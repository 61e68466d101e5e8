/*
 * Interface with no members, used only as a type for holding a tutorial.
 */
package app.tutorial.api;

public interface TutorialStep {
}
