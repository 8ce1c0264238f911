/*
 * Binds the header row of one network group and animates its expand arrow. bind stores the network
 * in mNetwork, wires a name click that reports NETWORK_CLICK_EVENT with the network id, and lays
 * the row out as an unassigned group or as a connected or remote one. setExpanded records
 * isExpanded and sets the arrow's angle at once, while onExpansionToggled turns the arrow over 200
 * ms and applies counts and angle when the animation ends. The click and animation listeners read
 * mNetwork and isExpanded as they stand when they fire.
 */
package com.quarirex.telsatix.connectedjobsite.views.expandablerecycler.dashboard;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quarirex.telsatix.connectedjobsite.R;
import com.quarirex.telsatix.connectedjobsite.core.FontManager;
import com.quarirex.telsatix.connectedjobsite.network.CJSEvent;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventWrapper;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApDashboardModel;
import com.quarirex.telsatix.connectedjobsite.views.expandablerecycler.ParentViewHolder;

import java.util.List;

public class NetworkGroupHolder extends ParentViewHolder {
	private static final String TAG = "NetworkHolder";
	protected TextView              localConnectedLabel;
	protected TextView              networkName;
	protected TextView              jobsiteType;
	protected TextView              offlineApCount;
	protected TextView              onlineApCount;

	private CJSEventBus             mEventBus;
	private DashboardNetwork        mNetwork;
	private FontManager             mFontMgr;

	protected View                  row;
	protected ImageView             jobsiteIcon;
	protected ImageView             offlineInd;
	protected ImageView             onlineInd;
	protected ImageView             expandIcon;
	private boolean                 isExpanded;
	private CharSequence            mLocalLabelText;

	public NetworkGroupHolder(View itemView, CJSEventBus eventBus) {
		super(itemView);
		mEventBus = eventBus;
		mFontMgr = new FontManager(itemView.getContext().getAssets());

		row = itemView;
		networkName = itemView.findViewById(R.id.netrow_NetworkName);
		networkName.setTypeface(mFontMgr.GetFontTypeface(R.id.netrow_NetworkName));
		jobsiteType = itemView.findViewById(R.id.jobsiteTypeLabel);
		jobsiteIcon = itemView.findViewById(R.id.onsiteIcon);
		expandIcon = itemView.findViewById(R.id.expandIcon);
		offlineInd = itemView.findViewById(R.id.apOfflineInd);
		onlineInd = itemView.findViewById(R.id.apOnlineInd);
		localConnectedLabel = itemView.findViewById(R.id.LocalNetworkLabel);
		// Read once here, before any bind can overwrite the label with fixed text.
		mLocalLabelText = localConnectedLabel.getText();
		offlineApCount = itemView.findViewById(R.id.netrowofflineAps);
		offlineApCount.setTypeface(mFontMgr.GetFontTypeface(R.id.netrowofflineAps));
		onlineApCount = itemView.findViewById(R.id.netrowonlineAps);
		onlineApCount.setTypeface(mFontMgr.GetFontTypeface(R.id.netrowonlineAps));
	}


	public void bind(DashboardNetwork networkstatus) {
		mNetwork = networkstatus;

		// The listener reads mNetwork when tapped, so it reports the network last bound to this
		// row; an unassigned group reports nothing.
		networkName.setOnClickListener( new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				if(isUnassignedNetwork())
					return;
				CJSEventWrapper event = new CJSEventWrapper();
				event.mPayload = mNetwork.networkId;
				event.eventType = CJSEvent.NETWORK_CLICK_EVENT;
				mEventBus.reportEvent(event);

			} });


		if (isUnassignedNetwork()) {
			jobsiteType.setVisibility( View.GONE );
			localConnectedLabel.setVisibility(View.GONE);
			networkName.setText(networkstatus.getNameWithApCount());
			jobsiteIcon.setVisibility(View.GONE);
			onlineApCount.setVisibility(View.INVISIBLE);
			onlineInd.setVisibility(View.INVISIBLE);
			offlineApCount.setVisibility(View.INVISIBLE);
			offlineInd.setVisibility(View.INVISIBLE);

			// Unassigned and remote groups both tint the arrow dark gray; only the connected
			// branch clears the tint.
			expandIcon.setColorFilter(ContextCompat.getColor(expandIcon.getContext(), R.color.darkest_gray));

		}else {
			jobsiteIcon.setVisibility(View.VISIBLE);
			networkName.setVisibility(View.VISIBLE);
			networkName.setText(networkstatus.getNameWithApCount() );

			if(mNetwork.isConnected) {
				localConnectedLabel.setText(mLocalLabelText);
				localConnectedLabel.setVisibility(View.VISIBLE);
				expandIcon.clearColorFilter();
			}else {
				jobsiteIcon.setVisibility(View.GONE);
				// This sets fixed text on the label; the connected branch restores the text the
				// layout gave the label.
				localConnectedLabel.setText("Remote Network");
				localConnectedLabel.setVisibility(View.VISIBLE);

				if (networkstatus.showOtherSite) {
					if (networkstatus.isConnected) {
						jobsiteType.setVisibility(View.VISIBLE);
						jobsiteType.setText(jobsiteType.getContext().getResources().getText(R.string.other_jobsites_label));
					} else
						jobsiteType.setVisibility(View.GONE);
				} else
					jobsiteType.setVisibility(View.GONE);

				expandIcon.setColorFilter(ContextCompat.getColor(expandIcon.getContext(), R.color.darkest_gray));
			}
			// The adapter calls setExpanded before bind, so isExpanded is this row's state: the counts
			// show only while the group is collapsed, as after the collapse animation.
			setOnlineOfflineVisibility(isExpanded);
			// Visibility is set before the counts so that a zero offline count can hide the
			// offline views again.
			if (!isExpanded)
				setOnlineOfflineCount();
		}
	}


	/**
	 * A case-sensitive substring test: a name containing Unassigned matches, one spelled only in
	 * lower case does not. The name must be non-null.
	 */
	private boolean isUnassignedNetwork() {
		return mNetwork.getNetworkName().contains("Unassigned");
	}


	private void setOnlineOfflineCount() {
		if(isUnassignedNetwork())
			return;
		// Five APs with two offline give online 3 and offline 2; with none offline the offline dot
		// and count are hidden, but the online count still shows, even when it is 0.
		int offline = getOfflineCount(mNetwork.apstatuses);
		int online = mNetwork.apstatuses.size() - offline;
		onlineApCount.setText(Integer.toString(online));
		if (offline == 0) {
			offlineInd.setVisibility(View.INVISIBLE);
			offlineApCount.setVisibility(View.INVISIBLE);
		}else {
			offlineInd.setVisibility(View.VISIBLE);
			offlineApCount.setVisibility(View.VISIBLE);
			offlineApCount.setText(Integer.toString(offline));
		}
	}


  	/**
  	 * INVISIBLE rather than GONE keeps the space these views take, so hiding them does not reflow
  	 * the row.
  	 */
  	private void setOnlineOfflineVisibility(boolean expand) {
		if (expand || isUnassignedNetwork() ) {
			offlineApCount.setVisibility(View.INVISIBLE);
			offlineInd.setVisibility(View.INVISIBLE);
			onlineApCount.setVisibility(View.INVISIBLE);
			onlineInd.setVisibility(View.INVISIBLE);
		}else {
			offlineApCount.setVisibility(View.VISIBLE);
			offlineInd.setVisibility(View.VISIBLE);
			onlineApCount.setVisibility(View.VISIBLE);
			onlineInd.setVisibility(View.VISIBLE);
		}
	}


	private void setViewColors(boolean showNetworkifOn) {
		if (showNetworkifOn) {
			row.setBackgroundColor(row.getContext().getResources().getColor(R.color.black));
			networkName.setTextColor(row.getContext().getResources().getColor(R.color.white));
			jobsiteType.setTextColor(row.getContext().getResources().getColor(R.color.nice_green));
			offlineApCount.setTextColor(row.getContext().getResources().getColor(R.color.white));
			onlineApCount.setTextColor(row.getContext().getResources().getColor(R.color.white));
		  } else {
			row.setBackgroundColor(row.getContext().getResources().getColor(R.color.lightest_gray));
			networkName.setTextColor(row.getContext().getResources().getColor(R.color.black));
			jobsiteType.setTextColor(row.getContext().getResources().getColor(R.color.darkest_gray));
			offlineApCount.setTextColor(row.getContext().getResources().getColor(R.color.black));
			onlineApCount.setTextColor(row.getContext().getResources().getColor(R.color.black));
		  }
	}


	private int getOfflineCount(List<ApDashboardModel> list) {
		int offLineCount = 0;
		for (ApDashboardModel model : list) {
			// Counts models whose state is not online; an empty list gives 0. Every model must
			// return a non-null state.
			if (!model.getApStateInfo().isOnline)
				offLineCount++;
		}
		return offLineCount;
	}


	/**
	 * Arrow angles in degrees: 90 while collapsed, 270 while expanded.
	 */
	private static final float INITIAL_POSITION = 90.0f;
	private static final float ROTATED_POSITION = 270.0f;

	@Override
	public void setExpanded(boolean expanded) {
		// The base class runs its own handling first; this override then records the state read by
		// bind and the animation listener, and turns the arrow at once, with no animation.
		super.setExpanded(expanded);
		isExpanded = expanded;

		if (expanded) {
			expandIcon.setRotation(ROTATED_POSITION);
		} else {
			expandIcon.setRotation(INITIAL_POSITION);
		}
	}

	@Override
	public void onExpansionToggled(boolean expanded) {
		super.onExpansionToggled(expanded);

		RotateAnimation rotateAnimation;
		if (expanded) { // rotate counterclockwise
			// Expanding animates from 270 back to 90, a 180 degree turn; collapsing animates from
			// -270 to 90, a full 360 degree turn.
			rotateAnimation = new RotateAnimation(ROTATED_POSITION,
					INITIAL_POSITION,
					RotateAnimation.RELATIVE_TO_SELF, 0.5f,
					RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		} else { // rotate clockwise
			rotateAnimation = new RotateAnimation(-1 * ROTATED_POSITION,
					INITIAL_POSITION,
					RotateAnimation.RELATIVE_TO_SELF, 0.5f,
					RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		}

		rotateAnimation.setDuration(200);
		// A view animation only changes how the icon is drawn, not its rotation property, so the
		// end callback sets that property to the final angle.
		rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) { }

			@Override
			public void onAnimationEnd(Animation animation) {
				// Reads the isExpanded field as it stands when the animation ends, not the
				// expanded argument.
				setOnlineOfflineVisibility(isExpanded);

				if (isExpanded) {
					expandIcon.setRotation(ROTATED_POSITION);
				} else {
					// Counts are refreshed only on collapse, after visibility is restored; with
					// four APs all online, the offline views just made visible are hidden again
					// and online reads 4.
					setOnlineOfflineCount();
					expandIcon.setRotation(INITIAL_POSITION);
				}
			}

			@Override
			public void onAnimationRepeat(Animation animation) { }
		});

		expandIcon.startAnimation(rotateAnimation);
	}



}
