/*
 * Shows live signal figures for the current access point: the view model supplies a list of
 * per-band ApStats, and the fragment draws them into channel labels, SNR text, a dial, a rate
 * gauge and a rolling chart. Injection in onAttach has to come before onCreate, because onCreate
 * uses the injected factory to get the view model. Views are bound in onCreateView and the
 * observer is attached in onViewCreated. Each update shows the 2.4 GHz entry when it is active and
 * the 5 GHz entry otherwise, highlights that band, and adds its SNR to a short window of recent
 * samples; a null or short list is shown as N/A.
 */
package com.quarirex.telsatix.connectedjobsite.views.advanceddxs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.quarirex.telsatix.connectedjobsite.FragmBaseFragment;
import com.quarirex.telsatix.connectedjobsite.R;
import com.quarirex.telsatix.connectedjobsite.data.model.mesh.ApStats;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.newarch.viewmodel.ApMonitorViewModel;
import com.quarirex.telsatix.connectedjobsite.widgets.IndicaChartSnr;
import com.quarirex.telsatix.connectedjobsite.widgets.IndicaDialSnr;
import com.quarirex.telsatix.connectedjobsite.widgets.IndicaRate;
import com.quarirex.telsatix.connectedjobsite.widgets.TitleBar;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ApMonitorFragment extends FragmBaseFragment
{
	private IndicaChartSnr mSnrChart;
	private IndicaDialSnr mSnrIndicator;
	private IndicaRate mLinkSpeed;
	private long startTime;
	private TextView m5GhzLabel;
	private TextView m5GhzChannelLbl;
	private TextView m24GhzLabel;
	private TextView m24GhzChannelLbl;
	private TextView mSnr;
	private TextView mAvgSnr;
	private TextView mApName;

	@Inject
	public ViewModelProvider.Factory viewModelFactory;
	/**
	 * Window of recent SNR readings, capped at 20 by updateGraphs; it is recreated empty each time
	 * the view is inflated, so the window restarts with a new view.
	 */
	private List<Float> mSnrEntries;
	private ApMonitorViewModel mViewModel;

	@Override
	public void onAttach(Context context)
	{
		// Injection runs before super.onAttach, so viewModelFactory is already set when onCreate
		// passes it to ViewModelProviders.
		AndroidSupportInjection.inject(this);
		super.onAttach(context);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		initializeBase();
		CJSEventBus.getInstance().addListener(this);

		// Scoped to this fragment rather than to its view, so the same view model and its data
		// survive when the view is destroyed and recreated.
		mViewModel = ViewModelProviders.of(this, viewModelFactory).get(ApMonitorViewModel.class);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// The placeholder stays up until the first emission reaches the observer, which hides it.
		showLoadingImage(R.mipmap.skeleton_loading_monitor);
		View v = inflater.inflate(R.layout.fragm_adv_dx_monitor, container, false);
		m5GhzLabel = v.findViewById(R.id.apBand5ghz);
		m5GhzLabel.setTypeface(mFontMgr.GetFontTypeface(R.id.apBand5ghz));
		m5GhzChannelLbl = v.findViewById(R.id.ap5ghzChan);
		m5GhzChannelLbl.setTypeface(mFontMgr.GetFontTypeface(R.id.ap5ghzChan));
		m24GhzLabel = v.findViewById(R.id.apBand24ghz);
		m24GhzLabel.setTypeface(mFontMgr.GetFontTypeface(R.id.apBand24ghz));
		m24GhzChannelLbl = v.findViewById(R.id.ap24ghzChan);
		m24GhzChannelLbl.setTypeface(mFontMgr.GetFontTypeface(R.id.ap24ghzChan));

		mLinkSpeed = v.findViewById(R.id.apRateSpeed);
		mSnr = v.findViewById(R.id.apSnr);
		mAvgSnr = v.findViewById(R.id.apAvgSnr);
		mSnrIndicator = v.findViewById(R.id.snrRatingRing);
		mApName = v.findViewById(R.id.ap_monitor_apName);
		mApName.setTypeface(mFontMgr.GetFontTypeface(R.id.ap_monitor_apName));
		mSnrEntries = new ArrayList<>();
		// The link-speed gauge is scaled to 0..200 and the SNR dial (below) to 0..40; readings
		// above these maximums are passed to the widgets unchanged.
		mLinkSpeed.setDisplayValueMaximum(200);
		mSnrChart = v.findViewById(R.id.snrChart);
		mSnrIndicator.setDisplayMaximum(40);
		setBasicTitleWithText(getString(R.string.ap_monitor_title), new TitleBar.TitleBarBtnClickListener()
		{
			@Override
			public void onClick()
			{
				// The title bar button leaves this screen for the manage-AP fragment.
				mFCommandDispatcher.switchto(R.id.id_app_command_manage_ap_fragment);
			}
		});
		return v;

	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
	{
		// Registered with the view's lifecycle owner, so the observer is removed when this view
		// is destroyed.
		mViewModel.getViewData().observe(getViewLifecycleOwner(), new Observer<List<ApStats>>()
		{
			@Override
			public void onChanged(@Nullable List<ApStats> stats)
			{
				// A null emission also hides the placeholder and refreshes the name, and then
				// falls through to the N/A display.
				hideLoadingImage();
				mApName.setText(mViewModel.getApName());
				if(stats != null)
					updateGraphs(stats);
				else
					setEmptyStats();

			}
		});

	}

	/**
	 * Pushes a zero point so the chart keeps advancing while there is no data, marks both gauges
	 * N/A, and dims both band labels, so neither band looks selected.
	 */
	private void setEmptyStats()
	{
		mSnrChart.setNextValue(0);
		m5GhzChannelLbl.setText("N/A");
		m24GhzChannelLbl.setText("N/A");
		mSnrIndicator.setDisplayValue_NA(true);
		mLinkSpeed.setDisplayValue_NA(true);
		m24GhzChannelLbl.setTextColor(getResources().getColor(R.color.darker_gray));
		m5GhzChannelLbl.setTextColor(getResources().getColor(R.color.darker_gray));
		m24GhzLabel.setBackground(getResources().getDrawable(R.drawable.bkg_btn_shape_outline));
		m24GhzLabel.setTextColor(getResources().getColor((R.color.darker_gray)));
		m5GhzLabel.setBackground(getResources().getDrawable(R.drawable.bkg_btn_shape_outline));
		m5GhzLabel.setTextColor(getResources().getColor(R.color.darker_gray));
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}

	/**
	 * Expects index 0 to be the 2.4 GHz band and index 1 the 5 GHz band. A list with fewer than
	 * two entries is shown as empty stats.
	 */
	private void updateGraphs(List<ApStats> data)
	{
		// For example, a list that holds only the 2.4 GHz entry has size 1 and goes to
		// setEmptyStats; no partial values are drawn.
		if(data == null || data.size() < 2)
		{
			setEmptyStats();
			return;
		}

		long entryTime = (System.currentTimeMillis() - startTime) / 1000;
		m24GhzChannelLbl.setText("Channel " + data.get(0).channel);
		m5GhzChannelLbl.setText("Channel " + data.get(1).channel);
		float snr = 0;
		int linkSpeed = 0;
		int avgSnr = 0;


		// Only the 2.4 GHz flag is checked: when it is false, the 5 GHz values are shown and
		// highlighted even if that entry is inactive too.
		if(data.get(0).isActive)
		{
			// SNR is a whole number of dB (ApStats.snr is an int), shown as is.
			mSnr.setText(Integer.toString(data.get(0).snr));
			snr = data.get(0).snr;
			avgSnr = data.get(0).avgSnr;
			mAvgSnr.setText(Integer.toString(data.get(0).avgSnr));
			linkSpeed = data.get(0).linkSpeed;
			m24GhzLabel.setBackground(getResources().getDrawable(R.drawable.bkg_btn_shape));
			m24GhzLabel.setTextColor(getResources().getColor(R.color.black));
			m5GhzLabel.setBackground(getResources().getDrawable(R.drawable.bkg_btn_shape_outline));
			m5GhzLabel.setTextColor(getResources().getColor(R.color.darker_gray));
			m24GhzChannelLbl.setTextColor(getResources().getColor(R.color.white));
			m5GhzChannelLbl.setTextColor(getResources().getColor(R.color.darker_gray));
		}
		else
		{
			// This is the mirror of the branch above: the 5 GHz label gets the filled background
			// and the 2.4 GHz label the outline.
			m24GhzLabel.setBackground(getResources().getDrawable(R.drawable.bkg_btn_shape_outline));
			m24GhzLabel.setTextColor(getResources().getColor((R.color.darker_gray)));
			m5GhzLabel.setBackground(getResources().getDrawable(R.drawable.bkg_btn_shape));
			m5GhzLabel.setTextColor(getResources().getColor(R.color.black));
			snr = data.get(1).snr;
			avgSnr = data.get(1).avgSnr;
			mSnr.setText(Integer.toString(data.get(1).snr));
			mAvgSnr.setText(Integer.toString(data.get(1).avgSnr));
			linkSpeed = data.get(1).linkSpeed;
			m24GhzChannelLbl.setTextColor(getResources().getColor(R.color.darker_gray));
			m5GhzChannelLbl.setTextColor(getResources().getColor(R.color.white));
		}

		mLinkSpeed.setDisplayValue(linkSpeed);
		// Worked case: the 21st reading makes the size 21, and the removal below drops index 0,
		// which is the oldest, bringing the size back to 20.
		mSnrEntries.add(snr);
		// keep only the most recent 20 samples
		if(mSnrEntries.size() > 20)
			mSnrEntries.remove(0);

		float stddev = Math.abs(mViewModel.getRunningAvg(mSnrEntries) - snr);

		// The dial gets the live value and the per-band average. The chart takes an int, so a
		// fractional SNR would be truncated toward zero.
		mSnrIndicator.setDisplayValue(snr);
		mSnrIndicator.setDisplayAverage(avgSnr);
		mSnrChart.setNextValue((int) snr);

	}

}
