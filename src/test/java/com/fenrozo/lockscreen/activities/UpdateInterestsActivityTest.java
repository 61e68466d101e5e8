/*
 * Tests the interests screen reached through news settings, and the selection bounds of
 * InterestAdapter. Picks are clicks on list rows. Saving with two picks turns the header red and
 * sends nothing to /i. Saving with three sends the request, and once the answer arrives
 * InterestsUpdatedDialog shows and the picks are in Prefs. The dialog's button starts the
 * manager's lockscreen class and finishes the screen. The second test counts 0 to 13 picks on a
 * bare adapter.
 */
package com.fenrozo.lockscreen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.content.model.InterestAdapter;
import app.dialog.InterestsUpdatedDialog;
import app.lockscreen.sdk.R;
import app.resources3.LockscreenHarness;
import lanvora.sdk.utils.Prefs;

/**
 * The interests screen as news settings opens it: fewer than three picks are refused, three
 * are sent to /i, and the dialog that follows opens the news; then the 3-to-12 bounds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdateInterestsActivityTest {
    LockscreenHarness harness;

    @Before
    public void setUp() throws Exception {
        FirebaseRemoteConfig.reset();
        harness = new LockscreenHarness();
        // Stored interests start empty so the picks made in the test are the only ones.
        Prefs.getInstance().setInterests(new java.util.ArrayList<>());
    }

    @After
    public void tearDown() {
        harness.stop();
    }

    static void pick(RecyclerView list, int position) {
        // The row must be laid out, because findViewHolderForAdapterPosition returns null for a
        // position that is not and this line then throws.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void twoPicksAreRefusedThreeAreSentAndTheDialogOpensTheNews() throws Exception {
        harness.manager.openLockScreenSettings();
        NewsMainActivity news = Robolectric.buildActivity(NewsMainActivity.class, shadowOf(harness.app).getNextStartedActivity()).setup().get();
        news.findViewById(R.id.activity_news_main_card_interests).performClick();
        Intent open = shadowOf(news).getNextStartedActivity();
        UpdateInterestsActivity activity = Robolectric.buildActivity(UpdateInterestsActivity.class, open).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView_main_interests);
        TextView header = activity.findViewById(R.id.textView_header_description);

        pick(list, 0);
        pick(list, 1);
        activity.findViewById(R.id.button_main_saveChanges).performClick();
        // The red header is the only sign of the refusal, and the null headers show that no
        // request went to /i.
        assertEquals(activity.getResources().getColor(R.color.red), header.getCurrentTextColor());
        assertNull(harness.backend.lastHeaders("/i"));

        pick(list, 2);
        activity.findViewById(R.id.button_main_saveChanges).performClick();
        // A wall-clock deadline of 20 s covers the /i answer arriving off the main thread. Each
        // round sleeps 20 ms and then runs 100 ms of looper time, so the posted callback and the
        // dialog's commit get processed.
        long deadline = System.currentTimeMillis() + 20_000;
        InterestsUpdatedDialog dialog;
        while ((dialog = (InterestsUpdatedDialog) activity.getSupportFragmentManager().findFragmentByTag(InterestsUpdatedDialog.TAG)) == null) {
            assertTrue("no answer from /i", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertNotNull(harness.backend.lastHeaders("/i"));
        // After the answer, the adapter's selection and the interests stored in Prefs must be
        // equal.
        assertEquals(activity.interestsAdapter.getSelectedInterests(), Prefs.getInstance().getUserInterests());

        dialog.readNewsButton.performClick();
        assertEquals(harness.manager.lockScreenSettings.lockscreenActivityClass.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSelectionHoldsThreeToTwelveInterests() {
        InterestAdapter adapter = new InterestAdapter(true);
        // Indexed by pick count, 0 to 13; each round uses a fresh 13-entry array with the first
        // count entries set.
        boolean[] valid = new boolean[14];
        for (int count = 0; count <= 13; count++) {
            adapter.selected = new boolean[13];
            for (int i = 0; i < count; i++) {
                adapter.selected[i] = true;
            }
            valid[count] = adapter.hasValidSelection();
        }
        // 2 fails, 3 and 12 pass and 13 fails, so both bounds are inclusive.
        assertFalse(valid[2]);
        assertTrue(valid[3]);
        assertTrue(valid[12]);
        assertFalse(valid[13]);
    }
}
