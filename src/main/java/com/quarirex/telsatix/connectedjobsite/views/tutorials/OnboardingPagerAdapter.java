/*
 * Gives the tutorial pager its three pages, building a new fragment for each position it requests.
 */
package com.quarirex.telsatix.connectedjobsite.views.tutorials;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The three pages of the first-run tutorial.
 */
public class OnboardingPagerAdapter extends FragmentPagerAdapter {

    public OnboardingPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 and 1 gives the third page.
        if (position == 0) {
            return new OnboardingPg1();
        } else if (position == 1) {
            return new OnboardingPg2();
        }
        return new OnboardingPg3();
    }

    @Override
    public int getCount() {
        // Hard-coded, so it must change together with the branches in getItem.
        return 3;
    }
}
