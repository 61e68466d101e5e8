/*
 * Builds the sign-up pager's pages once, in order: an interests page, then an age page for every
 * stored flavor except one, then an email page.
 */
package app.rewards.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.deeplink.AppConfig;
import app.device.SdkPreferences;
import app.signup.InterestsFragment;
import app.signup.SignUpAgeFragment;
import app.signup.SignUpEmailFragment;

public class MainPagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;

    public MainPagerAdapter(FragmentManager fm) {
        super(fm);

        fragments = new ArrayList<>();
        fragments.add(new InterestsFragment());

        String flavor = SdkPreferences.instance.getFlavor();
        String brand = AppConfig.brand;
        // With the excluded flavor the pager has two pages and email sits at position 1. Otherwise
        // there are three pages and email is at position 2.
        if (!flavor.equals("qlixar"))
            fragments.add(new SignUpAgeFragment());

        fragments.add(new SignUpEmailFragment());
    }

    @Override public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override public int getCount() {
        return fragments.size();
    }
}
