/*
 * Hosts a pager of trace pages behind a tab strip the user cannot operate, and shows the current
 * access point's display name. onCreateView links the tabs to a NonSwipeViewPager through an
 * adapter built on the child fragment manager, then blocks taps on each tab. onViewCreated looks
 * up the AP by the serial stored in preferences on the disk-IO executor and posts the name back to
 * the main thread. The injected repository, executor and preference store are set in onAttach,
 * before either method runs.
 */
package com.quarirex.telsatix.connectedjobsite.views.advanceddxs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.quarirex.telsatix.connectedjobsite.FragmBaseFragment;
import com.quarirex.telsatix.connectedjobsite.R;
import com.quarirex.telsatix.connectedjobsite.data.PreferenceStore;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.ApRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.service.AppExecutor;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.APInfo;
import com.quarirex.telsatix.connectedjobsite.views.NonSwipeViewPager;
import com.quarirex.telsatix.connectedjobsite.widgets.TitleBar;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class ApTraceFragment extends FragmBaseFragment
{
	private NonSwipeViewPager mViewPager;
	private TabLayout mTabs;
	private ApTracePagerAdapter mAdapter;
	@Inject
	public ApRepository mApRepo;
	@Inject
	public AppExecutor mAppExecutor;
	@Inject
	public PreferenceStore mPrefstore;
	private TextView mApName;

	@Override
	public void onAttach(Context context)
	{
		AndroidSupportInjection.inject(this);
		super.onAttach(context);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		initializeBase();
		CJSEventBus.getInstance().addListener(this);
		gaSetScreenName("AP Map Fragment");
		View v = inflater.inflate(R.layout.fragm_ap_trace, container, false);

		mTabs = v.findViewById(R.id.tabs);
		mTabs.setEnabled(false);
		mApName = v.findViewById(R.id.mapApName);
		mApName.setTypeface(mFontMgr.GetFontTypeface(R.id.aprowapName));
		// The child fragment manager makes the pages children of this fragment, so they follow its
		// lifecycle.
		mAdapter = new ApTracePagerAdapter(getChildFragmentManager());

		mViewPager = v.findViewById(R.id.advMapPager);
		mViewPager.setAdapter(mAdapter);
		mTabs.setupWithViewPager(mViewPager);
		mTabs.setEnabled(false);
		// swallow touches so tabs cannot be switched by the user
		LinearLayout tabStrip = ((LinearLayout)mTabs.getChildAt(0));
		// The tab views are children of the strip, which is the TabLayout's first child. The loop
		// has to run after setupWithViewPager, which creates one tab per adapter page.
		for(int i = 0; i < tabStrip.getChildCount(); i++) {
			tabStrip.getChildAt(i).setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					// Returning true consumes every touch, so tab views never see the tap that
					// would select them.
					return true;
				}
			});
		}

		setBasicTitleWithText(getString(R.string.ap_map_title), new TitleBar.TitleBarBtnClickListener() {
			@Override
			public void onClick() {
				// The title bar button returns to whichever fragment was shown before this one.
				mFCommandDispatcher.SwitchToPreviousFrag();
			}
		});

		return v;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		// The repository lookup runs on the disk-IO executor to keep it off the main thread. The
		// text update is posted back because views may only be changed on the main thread.
		Runnable bkgTask = () -> {
			APInfo ap = mApRepo.getApInfo(mPrefstore.getCurrentApSerial());
			mAppExecutor.mainThread().execute(()-> {
				mApName.setText(ap.getDisplayName());
			});
		};
		mAppExecutor.diskIO().execute(bkgTask);

	}


}
