/*
 * Single callback delivering a result code and a transaction id, both strings.
 */
package app.callbacks;

public interface ResultListener {
    void onResult(String resultCode, String transactionId);
}
