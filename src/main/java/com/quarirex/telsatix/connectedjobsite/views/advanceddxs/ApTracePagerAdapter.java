/*
 * Backs the AP map's three-tab pager: TITLES supplies both the page count and the tab titles, and
 * getItem builds a new fragment for whichever position the pager asks for.
 */
package com.quarirex.telsatix.connectedjobsite.views.advanceddxs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The tabs of the AP map: the path to the internet, the peers and the clients.
 */
public class ApTracePagerAdapter extends FragmentPagerAdapter {

    /**
     * Index order must match getItem: 0 is the path page, 1 the peers page, 2 the clients page.
     */
    private static final String[] TITLES = {"Path", "Peers", "Clients"};

    public ApTracePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new ApTracePathFragment();
        } else if (position == 1) {
            return new ApTracePeersFragment();
        }
        // Any position other than 0 and 1 falls through to the clients page.
        return new ApTraceClientsFragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }
}
