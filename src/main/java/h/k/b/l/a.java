package h.k.b.l;

/**
 * The project's own callback for a dialog that closes its screen: the cash-out dialog calls it when
 * it is dismissed.
 */
public interface a {
    void onCloseDialog();
}
