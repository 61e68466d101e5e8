/*
 * Wraps a single TutorialStep in a public field that can be reassigned.
 */
package app.tutorial.holder;

import app.tutorial.api.TutorialStep;

public class TutorialHolder {
    public TutorialStep tutorial;

    public TutorialHolder(TutorialStep tutorial) {
        this.tutorial = tutorial;
    }
}
