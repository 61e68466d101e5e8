/*
 * Declares no methods, so implementing it adds no behavior or obligations.
 */
package app.callbacks;

public interface Cancellable {
}
