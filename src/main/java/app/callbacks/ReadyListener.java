package app.callbacks;

/**
 * The earn list's host: the stored online flag and feature switches, and the dialogs for an
 * offline device and a switched-off or unavailable option.
 */
public interface ReadyListener {
    void showOfflineError();

    void showServicesError();

    boolean isOnline();

    boolean[] getSwitches();
}
