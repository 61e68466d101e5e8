package app.rewards.offers.callbacks;

/**
 * This is a callback with no arguments. OfferCardFragment uses it to clear loading after the
 * survey wall.
 */
public interface Action2 {
    void run();
}
