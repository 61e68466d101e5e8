/*
 * Stores only the Context it is given; label starts null.
 */
package app.lifeline.network;

import android.content.Context;

public class ContextHolder {
    public Context context;
    public String label;

    public ContextHolder(ApiConfig apiConfig, Context context) {
        this.context = context;
    }
}
