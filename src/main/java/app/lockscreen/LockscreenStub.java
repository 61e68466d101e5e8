/*
 * Empty class with no members, accepted by ContentFetcher's constructor.
 */
package app.lockscreen;

public class LockscreenStub {
}
