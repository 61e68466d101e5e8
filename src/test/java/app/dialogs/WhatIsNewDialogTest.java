/*
 * Shows WhatIsNewDialog in a bare AppCompatActivity and drives it through its nextButton and
 * backButton fields. Results are read straight from titleView, messageView, backButton's
 * visibility and currentPage. The page index starts at 0, Back is hidden on that page, and Next on
 * the last page dismisses the dialog. Back lowers the index without a check, as the second test
 * shows.
 */
package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.qlixar.qlixar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WhatIsNewDialogTest {

    private WhatIsNewDialog show() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The theme is set before the dialog is shown, so its views inflate under LanvoraTheme
        // rather than the activity's default theme.
        host.setTheme(R.style.LanvoraTheme);
        WhatIsNewDialog dialog = new WhatIsNewDialog();
        dialog.show(host.getSupportFragmentManager(), WhatIsNewDialog.TAG);
        // Makes the show transaction run now, so the view fields are set when the helper returns.
        host.getSupportFragmentManager().executePendingTransactions();
        // Runs any work the dialog posted while it was being created.
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    /** Next pages through the three pages, Back returns, and Next on the last page closes. */
    @Test
    public void nextPagesThroughThePagesAndTheLastCloses() {
        WhatIsNewDialog dialog = show();
        assertEquals(dialog.getString(R.string.new_title_1), dialog.titleView.getText().toString());
        assertEquals(View.GONE, dialog.backButton.getVisibility());

        dialog.nextButton.performClick();
        assertEquals(dialog.getString(R.string.new_title_2), dialog.titleView.getText().toString());
        assertEquals(View.VISIBLE, dialog.backButton.getVisibility());
        dialog.nextButton.performClick();
        // The third page is told apart by its message rather than its title.
        assertEquals(dialog.getString(R.string.new_message_3), dialog.messageView.getText().toString());

        dialog.backButton.performClick();
        assertEquals(dialog.getString(R.string.new_title_2), dialog.titleView.getText().toString());
        // From the second page, index 1, this Next shows the last page, and the following Next
        // closes the dialog.
        dialog.nextButton.performClick();
        dialog.nextButton.performClick();
        // The dismissal goes through the looper, so it is idled before isAdded() is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
    }

    /** Back has no lower bound: below the first page the content stays, and Next shows the first page again. */
    @Test
    public void backBelowTheFirstPageKeepsItsContent() {
        WhatIsNewDialog dialog = show();
        dialog.backButton.performClick();
        // One Back from page 0 gives -1, while the title still shows page 1.
        assertEquals(-1, dialog.currentPage);
        assertEquals(dialog.getString(R.string.new_title_1), dialog.titleView.getText().toString());

        dialog.nextButton.performClick();
        assertEquals(0, dialog.currentPage);
        // Back is hidden again only because the index is back at 0.
        assertEquals(View.GONE, dialog.backButton.getVisibility());
    }
}
