/*
 * Binds one access point row of the dashboard list from an ApDashboardModel. bind reads the
 * model's ApStateInfo and lays the row out as unassigned or assigned. It then either wires click,
 * long-click and firmware listeners that post CJSEventWrapper events to the shared event bus, or
 * removes them and shows a processing status with a spinning icon through setStatusMessage and
 * animateSpinner. Views are looked up once in the constructor and reused for each AP the recycled
 * row shows, so each bind must set every view state it relies on.
 */
package com.quarirex.telsatix.connectedjobsite.views.expandablerecycler.dashboard;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarirex.telsatix.connectedjobsite.R;
import com.quarirex.telsatix.connectedjobsite.core.FontManager;
import com.quarirex.telsatix.connectedjobsite.data.PreferenceStore;
import com.quarirex.telsatix.connectedjobsite.network.CJSEvent;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventWrapper;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApDashboardModel;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApStateInfo;
import com.quarirex.telsatix.connectedjobsite.views.expandablerecycler.ChildViewHolder;

public class ApListHolder extends ChildViewHolder {

	protected ImageView             apDeviceImg; // Image of AP Type
	protected ImageView             updateFirmwareIcon;
	protected TextView              apName, networkLocation;
	protected View                  statusGroup;
	private FontManager             mFontMgr;
	/**
	 * Bus handed in by the adapter; every click event from this row is reported on it.
	 */
	private CJSEventBus             mEventBus;
	protected ImageView             apStatusImg;
	protected View                  rowView;
	protected TextView              apStatusText;
	protected ImageView             spinnerIcon;
	protected ImageView             mMsgIcon;
	protected View                  mLeftColorBar;

	public ApListHolder(View itemView, CJSEventBus eventBus) {
		super(itemView);
		mEventBus = eventBus;
		// One FontManager per holder, built from the row's assets; only the AP name gets a custom
		// typeface, looked up by passing the view's id.
		mFontMgr = new FontManager(itemView.getContext().getAssets());

		rowView = itemView;
		apDeviceImg = itemView.findViewById(R.id.apDeviceImg);
		apName = itemView.findViewById(R.id.aprowapName);
		apName.setTypeface(mFontMgr.GetFontTypeface(R.id.aprowapName));
		networkLocation = itemView.findViewById(R.id.networkNameTxt);
		updateFirmwareIcon = itemView.findViewById(R.id.firmwareUpdate);
		statusGroup = itemView.findViewById(R.id.apStatusContainer);
		apStatusImg = itemView.findViewById(R.id.apOnlineInd);
		apStatusText = itemView.findViewById(R.id.apStatusText);
		spinnerIcon = itemView.findViewById(R.id.spinnerIcon);
		mMsgIcon = itemView.findViewById(R.id.msg_icon);
		mLeftColorBar = itemView.findViewById(R.id.leftStatusColorBar);

	}

	public void bind(ApDashboardModel apModel) {
		// Final so the anonymous listeners below can capture it; each listener posts the state
		// object of the AP bound when it was created, not of a later one.
		final ApStateInfo apStatus = apModel.getApStateInfo();

		apName.setText(apStatus.getDisplayName());

		if (!apStatus.isAssigned()) {
			// This AP is unassigned. Show the add image in place of AP image
			statusGroup.setVisibility(View.INVISIBLE);
			// Unassigned rows show the add image and a tech-blue prompt in place of a location;
			// the status container stays INVISIBLE and keeps its space, while the assigned branch
			// makes it GONE.
			apDeviceImg.setImageResource(R.mipmap.wifi_unit_add);
			networkLocation.setText(R.string.join_net_avail_lbl);
			networkLocation.setTextColor(networkLocation.getContext().getResources().getColor(R.color.tech_blue));
			updateFirmwareIcon.setVisibility(View.GONE);
			apStatusImg.setVisibility(View.GONE);

		} else {
			// A recycled row may still show the image, hidden dot and status of a processing AP.
			apDeviceImg.setImageResource(R.mipmap.ap_no_led);
			apStatusImg.setVisibility(View.VISIBLE);
			statusGroup.setVisibility(View.GONE);

			networkLocation.setVisibility(View.VISIBLE);
			networkLocation.setText(apStatus.apLocDescription);
			networkLocation.setTextColor(networkLocation.getContext().getResources().getColor(R.color.darkest_gray));

			if (apStatus.isOnline) {
				apStatusImg.setImageResource(R.drawable.circle_shape_green);
			}
			else {
				// Offline icon
				apStatusImg.setImageResource(R.drawable.circle_shape_gray);
			}

			// Set Firmware Update icon
			if (apStatus.hasFirmwareUpdate && apStatus.isOnline) {
				// The icon shows only for an online AP with an update; an offline AP with a
				// pending update falls to the GONE branch.
				updateFirmwareIcon.setVisibility( View.VISIBLE);
				 // Without permission the icon is still shown but tinted gray, and its click
				 // handler below reports nothing.
				 if (!apModel.HasFirmUpdatePermission) {
					 //  If not entitled then set as disabled/faded
					 updateFirmwareIcon.setColorFilter(
							 updateFirmwareIcon.getContext().getResources().getColor(R.color.firmware_gray));
				 }
			} else {
				updateFirmwareIcon.setVisibility(View.GONE);
			}
		}
		// Listeners are set here for clear-to-send APs and cleared otherwise, so a recycled row
		// does not keep listeners pointing at the previous AP's state.
		if (apStatus.isClearToSend) {
			// Null-checked because findViewById returns null when the inflated layout has no view
			// with that id; clearing stops a spin left from a processing AP this row showed
			// before.
			if (spinnerIcon != null) {
				spinnerIcon.clearAnimation();
				spinnerIcon.setVisibility(View.GONE);
			}
			rowView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					CJSEventWrapper wrapper = new CJSEventWrapper();
					wrapper.eventType = CJSEvent.AP_CLICK_EVENT;
					wrapper.mPayload = apStatus;
					// The serial is stored before the event is reported, so it is already set when
					// reportEvent runs.
					PreferenceStore.getInstance().setCurrentApSerial(apStatus.serial);
					mEventBus.reportEvent(wrapper);
				}
			});

			rowView.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View view) {
					CJSEventWrapper wrapper = new CJSEventWrapper();
					wrapper.eventType = CJSEvent.AP_LONG_CLICK_EVENT;
					wrapper.mPayload = apStatus;
					mEventBus.reportEvent(wrapper);
					// Returning true consumes the long press, so no ordinary click is delivered
					// after it.
					return true;
				}
			});

			updateFirmwareIcon.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Permission is checked at click time against the model captured at bind;
					// without it a tap on the tinted icon does nothing.
					if (apModel.HasFirmUpdatePermission) {
						CJSEventWrapper wrapper = new CJSEventWrapper();
						wrapper.eventType = CJSEvent.AP_FIRMWARE_CLICK_EVENT;
						wrapper.mPayload = apStatus;
						mEventBus.reportEvent(wrapper);
					}
				}
			});

			} else {
			rowView.setOnClickListener(null);
			rowView.setOnLongClickListener(null);
			updateFirmwareIcon.setOnClickListener(null);
			// Only the status string selects the branch; in the updating branch the visible text
			// comes from the string resource, not from msg.
			setStatusMessage("Processing", "updating");
		}
	}


	// Sometimes we don't want to show the spinner, rotating icons, just set background and no spinner
	private void setStatusMessage(String msg, String status) {
		// These three visibility changes run for any status; a value other than updating, warning
		// or error, compared ignoring case, changes nothing else.
		statusGroup.setVisibility(View.VISIBLE);
		updateFirmwareIcon.setVisibility(View.GONE);
		apStatusImg.setVisibility(View.GONE);

		if (status.equalsIgnoreCase("updating")) {
			apDeviceImg.setImageResource(R.mipmap.ap_update_gray);
			apStatusText.setText(R.string.processing_txt);
			mMsgIcon.setVisibility(View.GONE);
			apStatusText.setTextColor(apStatusText.getContext().getResources().getColor(R.color.dashboard_gray));
			statusGroup.setBackgroundResource(R.drawable.bkg_ap_updating_status);
			if (spinnerIcon != null) {
				spinnerIcon.setVisibility(View.VISIBLE);
				animateSpinner();
			}
		} else if (status.equalsIgnoreCase("warning")){
			apStatusText.setText(msg);
			apStatusText.setTextColor(apStatusText.getContext().getResources().getColor(R.color.warning_regular));
			statusGroup.setBackgroundResource(R.drawable.bkg_ap_warning_status);
			mMsgIcon.setImageDrawable(mMsgIcon.getResources().getDrawable(R.drawable.warning_icon_svg));
			mLeftColorBar.setBackgroundColor(mLeftColorBar.getContext().getResources().getColor(R.color.warning_regular));
			mLeftColorBar.setVisibility(View.VISIBLE);
		}
		else if (status.equalsIgnoreCase("error")){
			apStatusText.setText(msg);
			apStatusText.setTextColor(apStatusText.getContext().getResources().getColor(R.color.red));
			statusGroup.setBackgroundResource(R.drawable.bkg_ap_offline_status);
			mMsgIcon.setBackgroundResource(R.drawable.icon_red_circle_exclamation_svg);
			mLeftColorBar.setBackgroundColor(mLeftColorBar.getContext().getResources().getColor(R.color.red));
			mLeftColorBar.setVisibility(View.VISIBLE);
		}
	}

	private void animateSpinner(){
		// Turns the icon one full circle about its own center every 500 ms, repeating without end,
		// at an even speed from the linear interpolator; clearing first drops any earlier rotation
		// on the same view.
		RotateAnimation rotateAnimation = new RotateAnimation(0, 360,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		rotateAnimation.setDuration(500);
		rotateAnimation.setRepeatCount(Animation.INFINITE);
		rotateAnimation.setInterpolator(new LinearInterpolator());
		spinnerIcon.clearAnimation();
		spinnerIcon.startAnimation(rotateAnimation);
	}

	private void stopAnimation(){
		try {
			spinnerIcon.getAnimation().cancel();
		}catch(Exception e){}
	}
}
