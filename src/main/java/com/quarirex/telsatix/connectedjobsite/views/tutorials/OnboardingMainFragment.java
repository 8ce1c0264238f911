/*
 * Hosts the onboarding pager with Next and Skip buttons and a dot indicator, and hides the title
 * bar while it shows. The adapter is built in onCreateView and attached in onViewCreated. currPage
 * follows both swipes and Next taps, so Next moves on from whichever page is in view. Leaving by
 * Skip, or by Next on the last page, records onboarding as completed and switches to the login
 * fragment.
 */
package com.quarirex.telsatix.connectedjobsite.views.tutorials;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.quarirex.telsatix.connectedjobsite.FragmBaseFragment;
import com.quarirex.telsatix.connectedjobsite.R;
import com.quarirex.telsatix.connectedjobsite.data.PreferenceStore;
import com.quarirex.telsatix.connectedjobsite.widgets.PagerCircleIndicator;

public class OnboardingMainFragment extends FragmBaseFragment {

    private ViewPager mViewPager;
    private OnboardingPagerAdapter mPagerAdapter;

    private Button mNext;
    private Button mSkip;
    private PagerCircleIndicator mPagerIndicator;


    /**
     * Zero-based index of the page in view; set by onPageSelected and by Next.
     */
    private int currPage = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initializeBase();

        mPagerAdapter = new OnboardingPagerAdapter(getChildFragmentManager());

        View rootView = inflater.inflate(R.layout.fragment_onboarding_main, container, false);

        mFTitleBar.clear();
        mFTitleBar.hide();

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mViewPager = view.findViewById(R.id.onboardingPager);
        mViewPager.setAdapter(mPagerAdapter);
        // A limit of 3 keeps neighbouring pages alive instead of recreating them on each swipe.
        mViewPager.setOffscreenPageLimit(3);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // mPagerIndicator is assigned further down this method. That order works because
                // this callback only fires on a later page change.
                mPagerIndicator.setActivePage(i);
                currPage = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        mSkip = view.findViewById(R.id.skipBtn);
        mSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishOnboarding();
            }
        });

        mNext = view.findViewById(R.id.onboardingNext);
        mNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currPage += 1;
                // Pages 0 to 2 are stepped through; Next on page 2 makes currPage 3 and ends
                // onboarding instead of paging.
                if(currPage > 2){
                    finishOnboarding();
                }else{
                    mViewPager.setCurrentItem(currPage);
                }
            }
        });

        mPagerIndicator = view.findViewById(R.id.pagerIndicator);
        mPagerIndicator.setPageCount(mPagerAdapter.getCount());
        mPagerIndicator.setActivePage(currPage);
    }

    private void finishOnboarding(){
        // The flag is stored before switching, so onboarding is already marked done when the login
        // fragment takes over.
        PreferenceStore.getInstance().setOnboardingCompleted(true);
        mFCommandDispatcher.switchto(R.id.id_app_command_fragm_login);
    }

}
