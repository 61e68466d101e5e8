/*
 * The two bid sources a BidRequest may list and a BidNetworkResponse names.
 */
package bidding.model;

public enum BidNetwork {
    NIMBUS,
    CRITEO
}
