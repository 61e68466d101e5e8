/*
 * Inflates the real settings layout under LanvoraTheme, with no parent, and reads two SettingLine
 * views from it. The asserts check which child views their layout attributes show or hide. It then
 * turns the sounds line's toggle on, attaches a listener and clicks the CheckBox. The listener
 * must get the new, unchecked state.
 */
package lanvora.base.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.qlixar.qlixar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings screen's lines: what their attributes show, and the toggle they hand to the screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingLineTest {

    @Test
    public void onlyLinesWithTheToggleAttributeShowItAndItReportsChanges() {
        // The ContextThemeWrapper applies LanvoraTheme to the inflated views, which the bare
        // application context does not set.
        View settings = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.LanvoraTheme))
                .inflate(R.layout.activity_settings, null);
        SettingLine sounds = settings.findViewById(R.id.setting_sounds);
        SettingLine interests = settings.findViewById(R.id.setting_interests);

        assertEquals("Sounds", ((TextView) sounds.findViewById(R.id.setting_title)).getText().toString());
        assertEquals(View.VISIBLE, sounds.findViewById(R.id.setting_toggle).getVisibility());
        assertEquals(View.GONE, interests.findViewById(R.id.setting_toggle).getVisibility());
        // no image attribute: the icon takes no space; no description or note: both stay hidden
        assertEquals(View.GONE, sounds.findViewById(R.id.setting_icon).getVisibility());
        assertEquals(View.GONE, sounds.findViewById(R.id.setting_description).getVisibility());

        // Starts as true, so assertFalse below passes only if the listener ran and reported false.
        final boolean[] reported = {true};
        // The state is set before the listener is attached, so this change is not reported; the
        // click then flips the toggle from true to false.
        sounds.setToggleState(true);
        sounds.setToggleListener((button, checked) -> reported[0] = checked);
        ((CheckBox) sounds.findViewById(R.id.setting_toggle)).performClick();
        assertFalse(reported[0]);
    }
}
