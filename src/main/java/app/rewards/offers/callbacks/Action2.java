package app.rewards.offers.callbacks;

/**
 * This is a callback with no arguments: the close action that the cash-out success dialog calls on
 * its host, and what OfferCardFragment uses to clear loading after the survey wall.
 */
public interface Action2 {
    void run();
}
