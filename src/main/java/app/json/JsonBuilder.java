package app.json;

import android.widget.EditText;

/**
 * The project's own text helper that the log-in and email dialogs read their email fields through.
 */
public final class JsonBuilder {

    /**
     * The field's text without leading and trailing blanks.
     */
    public static String getText(EditText field) {
        return field.getText().toString().trim();
    }
}
