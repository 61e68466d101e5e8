package app.rewards.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.signup.EarnFragment;
import app.signup.HistoryFragment;

/**
 * Two fixed pages created once: earn at position 0, history at position 1.
 */
public class StartPagerAdapter extends FragmentPagerAdapter {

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
