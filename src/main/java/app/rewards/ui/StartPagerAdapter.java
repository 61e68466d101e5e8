package app.rewards.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.signup.EarnFragment;
import app.signup.HistoryFragment;

/**
 * Two fixed pages created once: earn at position 0, history at position 1.
 * The home screen builds a new adapter on every resume: its own pages replace the last adapter's,
 * so each page's views come with the fragment that fills them.
 */
public class StartPagerAdapter extends FragmentStatePagerAdapter {

    public List<Fragment> fragments;

    public StartPagerAdapter(FragmentManager fm) {
        super(fm);
        fragments = new ArrayList<>();
        fragments.add(new EarnFragment());
        fragments.add(new HistoryFragment());
    }

    /**
     * Positions come straight from the list. Anything outside 0 to 1 throws.
     */
    @Override public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override public int getCount() {
        return fragments.size();
    }
}
