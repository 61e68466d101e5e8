/*
 * Outcome flag of a BidResponse and the only field its constructor null-checks.
 */
package bidding.model;

public enum BidStatus {
    SUCCESS,
    ERROR
}
