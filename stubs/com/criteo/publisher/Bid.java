// Stand-in for the Criteo Publisher SDK's Bid (Criteo is not served): a bid and its price.
package com.criteo.publisher;

public class Bid {
    private final double price;

    public Bid(double price) {
        this.price = price;
    }

    public double getPrice() {
        return price;
    }
}
