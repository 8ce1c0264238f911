package com.quarirex.telsatix.connectedjobsite.views.meshnetwork;

import com.quarirex.telsatix.connectedjobsite.data.Constants;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The three pages of the new-network wizard: jobsite, SSIDs, summary. They are made at once, so
 * getFragment works before the pager has laid them out.
 */
public class NewNetworkPagerAdapter extends FragmentPagerAdapter {

    private Fragment[] mPages = new Fragment[Constants.NET_NETWORK_PAGES];

    public NewNetworkPagerAdapter(FragmentManager fm) {
        super(fm);
        // All pages exist from construction, so getFragment never returns null.
        for (int i = 0; i < mPages.length; i++) {
            mPages[i] = NewNetJobsiteInfoFrag.newInstance(i);
        }
    }

    @Override
    public Fragment getItem(int position) {
        // This returns the prebuilt page instead of making a new one, so getFragment and the pager
        // refer to the same instance.
        return mPages[position];
    }

    /**
     * Keeps the page the pager really shows, which is a restored one after a view re-creation.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // After a re-creation the pager reuses a fragment restored from the FragmentManager, which
        // replaces the one made in the constructor.
        mPages[position] = (Fragment) super.instantiateItem(container, position);
        return mPages[position];
    }

    @Override
    public int getCount() {
        return mPages.length;
    }

    public Fragment getFragment(int position) {
        return mPages[position];
    }
}
