/*
 * Shows one access point's details and offers edit, map, monitor, mesh-setup and firmware-update
 * actions. The Dagger-injected factory builds ApDetailsViewModel in onCreate, and onCreateView
 * inflates the layout and caches every widget. onResume then observes the view model's
 * ApDetailsData. Each emission clears the loading visuals, writes the static fields from getAp()
 * and picks one of three states: unassigned, live stats, or offline. Buttons route through
 * mFCommandDispatcher. A confirmed firmware update reports back as an event-bus event that
 * onTriggered handles on the UI thread.
 */
package com.quarirex.telsatix.connectedjobsite.views.accesspoints;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.amazonaws.mobileconnectors.apigateway.ApiClientException;
import com.quarirex.telsatix.connectedjobsite.FragmBaseFragment;
import com.quarirex.telsatix.connectedjobsite.R;
import com.quarirex.telsatix.connectedjobsite.data.ApDetailsData;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventWrapper;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.APInfo;
import com.quarirex.telsatix.connectedjobsite.newarch.viewmodel.ApDetailsViewModel;
import com.quarirex.telsatix.connectedjobsite.widgets.IndicaStrength;
import com.quarirex.telsatix.connectedjobsite.widgets.TitleBar;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * Acts as the single click listener for the edit, map, monitor and config buttons registered in
 * loadViews.
 */
public class ManageApFragment extends FragmBaseFragment implements View.OnClickListener {
    private static final String TAG = "ApDetails";
    private TextView mUptimeTxt;
    private TextView mApUnitTxt;
    private TextView mFirmwareTxt;
    private TextView mNetworkTxt;
    private ImageView mNetworkStatIndicator;
    private ImageView mApIcon;
    private TextView mOnlineStatusTxt;
    private TextView mModelTxt;
    private TextView mSerialTxt;
    private TextView mDateRegisterTxt;
    private TextView mHopsTxt;
    private TextView mPeersTxt;
    private TextView mClientsTxt;
    private TextView mLastUpdateTime;
    private TextView mCriticalIcon;

    private TextView mLocationTxt;
    private TextView mPerformanceTxt;
    private IndicaStrength mPerformanceBar;
    /**
     * Supplies the displayed data and every permission check (canViewMap, canViewMonitor,
     * canUpdateFirmware, isOffsite, showFirmware), so each view method consults it.
     */
    private ApDetailsViewModel mApDetailsVM;
    private View mWiredApIndicator;
    private View mOffsiteRow;
    private View mFirmwareUpdateRow;
    private Button mConfigApBtn;
    private Button mMapBtn;
    private Button mMonitorBtn;
    private View mApStatsSection;

    /**
     * Public so the generated members injector can assign it directly; it must be set before
     * onCreate reads it.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so the factory is present by the time onCreate asks
        // for the view model.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeBase();
        gaSetScreenName("Ap Details");
        // Registration is what routes NO_INTERNET_EVENT and NOTIFY_VIEW_FIRMWARE_UPDATED into
        // onTriggered.
        CJSEventBus.getInstance().addListener(this);
        // Scoping the view model to this fragment keeps it, and its data, across configuration
        // changes.
        mApDetailsVM = ViewModelProviders.of(ManageApFragment.this, viewModelFactory).get(ApDetailsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The skeleton image stays up until the first data emission calls hideLoadingImage.
        showLoadingImage(R.mipmap.skeleton_loading_ap_details);
        setBasicTitleWithText(getString(R.string.ap_details_title), new TitleBar.TitleBarBtnClickListener() {
            @Override
            public void onClick() {
                // The title bar's back action returns to the main command fragment.
                mFCommandDispatcher.switchto(R.id.id_app_command_main_fragment);
            }
        });
        View view = inflater.inflate(R.layout.fragment_manage_ap_v2, container, false);
        // Every cached widget field is assigned here, and the observer registered in onResume
        // writes to those fields, so this must run first.
        loadViews(view);
        return view;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        // The spinner is dismissed by the first data emission, or by a no-internet event.
        mFSpinningWait.setMessageText("Loading ap details...");
        mFSpinningWait.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The callback redraws the whole screen on each emission, and LiveData delivers an
        // already-held value as soon as the observer becomes active.
        mApDetailsVM.getApDetailsData().observe(this, new Observer<ApDetailsData>() {
            @Override
            public void onChanged(ApDetailsData apDetailsData) {
                hideLoadingImage();
                mFSpinningWait.dismiss();
                // Static fields are written first and the stats afterwards, because both steps set
                // the visibility of mMapBtn, mMonitorBtn and mWiredApIndicator, and the later
                // write wins. For an offsite wired peer, loadInitialViewState makes the indicator
                // INVISIBLE and setApStats then makes it VISIBLE.
                loadInitialViewState(mApDetailsVM.getAp());
                boolean showUnassignedViews = mApDetailsVM.ShowUnassignedViews();
                if (!showUnassignedViews) {
                    // A null payload means no stats are available, so the screen falls back to the
                    // offline layout with N/A placeholders.
                    if (apDetailsData != null)
                        setApStats(apDetailsData);
                    else
                        setApOfflineState();
                    // The firmware row is only considered for assigned units; the unassigned
                    // branch never touches it.
                    setFirmwareBtnVisibility();
                } else
                    setUnassignedViews();
            }
        });
    }

    /**
     * For an unassigned unit, stats and status are hidden, and the config button is shown so
     * onClick can open mesh setup.
     */
    private void setUnassignedViews() {
        mApStatsSection.setVisibility(View.GONE);
        mOnlineStatusTxt.setVisibility(View.GONE);
        mNetworkStatIndicator.setVisibility(View.GONE);
        mConfigApBtn.setVisibility(View.VISIBLE);
        mApIcon.setImageResource(R.mipmap.wifi_unit_add);
        mNetworkTxt.setVisibility(View.GONE);
        mLocationTxt.setText(R.string.unassigned_label);
        // Hiding the parent too removes the uptime label that sits in the same row.
        mUptimeTxt.setVisibility(View.GONE);
        ((ViewGroup) mUptimeTxt.getParent()).setVisibility(View.GONE);
    }

    /**
     * Caches each widget once per inflation; the four buttons given this fragment as listener are
     * the ids handled in onClick.
     */
    private void loadViews(View v) {
        v.findViewById(R.id.editBtn).setOnClickListener(this);
        mFirmwareUpdateRow = v.findViewById(R.id.firmwareUpdateRow);
        mPeersTxt = v.findViewById(R.id.peersCount);
        mClientsTxt = v.findViewById(R.id.connClientsCount);
        mApUnitTxt = v.findViewById(R.id.apDetailsUnitName);
        mPerformanceTxt = v.findViewById(R.id.apPerformance);
        mNetworkTxt = v.findViewById(R.id.networkName);
        mNetworkStatIndicator = v.findViewById(R.id.netStatIndicator);
        mApIcon = v.findViewById(R.id.apImg);
        mOnlineStatusTxt = v.findViewById(R.id.statusText);
        mDateRegisterTxt = v.findViewById(R.id.dateRegister);
        mCriticalIcon = v.findViewById(R.id.critId);
        mWiredApIndicator = v.findViewById(R.id.wiredApGraphics);
        mLocationTxt = v.findViewById(R.id.networkLoc);
        mPerformanceBar = v.findViewById(R.id.perfBar);
        mMonitorBtn = v.findViewById(R.id.monitorBtn);
        mMonitorBtn.setOnClickListener(this);
        mMapBtn = v.findViewById(R.id.mapBtn);
        mMapBtn.setOnClickListener(this);
        mHopsTxt = v.findViewById(R.id.apHops);
        mOffsiteRow = v.findViewById(R.id.offsiteRow);
        mLastUpdateTime = v.findViewById(R.id.lastUpdate);
        mFirmwareTxt = v.findViewById(R.id.firmwareTxt);
        mModelTxt = v.findViewById(R.id.modelTxt);
        mUptimeTxt = v.findViewById(R.id.uptimeTxt);
        mSerialTxt = v.findViewById(R.id.serialNumber);
        mApStatsSection = v.findViewById(R.id.apStatsSection);
        mConfigApBtn = v.findViewById(R.id.configApBtn);
        mConfigApBtn.setOnClickListener(this);
        // Must follow the assignments above, since applyFonts reads mApUnitTxt, mFirmwareTxt and
        // the other cached fields.
        applyFonts(v);
    }

    /**
     * The font manager is keyed by view id; the static labels are looked up on the spot because
     * they have no cached field.
     */
    private void applyFonts(View v) {
        mApUnitTxt.setTypeface(mFontMgr.GetFontTypeface(R.id.apDetailsUnitName));
        ((TextView) v.findViewById(R.id.firmwareLbl)).setTypeface(mFontMgr.GetFontTypeface(R.id.firmwareLbl));
        ((TextView) v.findViewById(R.id.uptimeLbl)).setTypeface(mFontMgr.GetFontTypeface(R.id.uptimeLbl));
        ((TextView) v.findViewById(R.id.serialLbl)).setTypeface(mFontMgr.GetFontTypeface(R.id.serialLbl));
        ((TextView) v.findViewById(R.id.modelLbl)).setTypeface(mFontMgr.GetFontTypeface(R.id.modelLbl));
        ((TextView) v.findViewById(R.id.dateRegLbl)).setTypeface(mFontMgr.GetFontTypeface(R.id.dateRegLbl));
        mFirmwareTxt.setTypeface(mFontMgr.GetFontTypeface(R.id.firmwareTxt));
        mUptimeTxt.setTypeface(mFontMgr.GetFontTypeface(R.id.uptimeTxt));
        mSerialTxt.setTypeface(mFontMgr.GetFontTypeface(R.id.serialNumber));
        mModelTxt.setTypeface(mFontMgr.GetFontTypeface(R.id.modelTxt));
        mDateRegisterTxt.setTypeface(mFontMgr.GetFontTypeface(R.id.dateRegister));
    }

    /**
     * Writes fields that come from APInfo rather than live stats. A null apInfo is only logged and
     * leaves earlier text in place, but the map and monitor permission checks below still run.
     */
    private void loadInitialViewState(APInfo apInfo) {
        if (apInfo != null) {
            mApUnitTxt.setText(apInfo.getDisplayName());
            mModelTxt.setText(apInfo.modelNumber);
            mSerialTxt.setText(apInfo.serialNumber);
            // Appending "" turns the value into a string before it reaches setText.
            mDateRegisterTxt.setText(apInfo.registeredOn + "");
            // A unit with no reported firmware shows "NA" instead of an empty field.
            if (apInfo.firmwareVersion == null)
                mFirmwareTxt.setText("NA");
            else
                mFirmwareTxt.setText(apInfo.firmwareVersion + "");
            mLocationTxt.setText(apInfo.description);
            mNetworkTxt.setText(apInfo.networkName);
            //check unit is on a network apInfo is associated with
            if (apInfo.isJoinedToNetwork()) {
                // The listener is attached only for joined units, and canUpdateFirmware is checked
                // again at click time, so a grayed row ignores taps.
                mFirmwareUpdateRow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mApDetailsVM.canUpdateFirmware()) {
                            showFirmwareConfirmation(apInfo.name, apInfo.firmwareVersion, apInfo.latestFirmwareVersionForModel);
                        }
                    }
                });
                // An offsite unit shows the offsite row and loses the map and monitor buttons.
                // INVISIBLE keeps the wired indicator's layout space, unlike GONE.
                if (mApDetailsVM.isOffsite()) {
                    mOffsiteRow.setVisibility(View.VISIBLE);
                    hideMapAndMonitorBtns();
                    mWiredApIndicator.setVisibility(View.INVISIBLE);
                    mOffsiteRow.setVisibility(View.VISIBLE);
                    mMapBtn.setVisibility(View.GONE);
                    mMonitorBtn.setVisibility(View.GONE);
                } else
                    mOffsiteRow.setVisibility(View.GONE);
            } else {
                // A unit not joined to a network gets no map, monitor, online text or wired
                // graphic.
                mMapBtn.setVisibility(View.GONE);
                mMonitorBtn.setVisibility(View.GONE);
                mOnlineStatusTxt.setVisibility(View.GONE); //online clear
                mWiredApIndicator.setVisibility(View.GONE);
            }
        } else {
            Log.d(TAG, "ERROR loading ap: ");
        }

        // These checks run after the branches above and can only hide buttons, so a denied
        // permission overrides any earlier state.
        if (!mApDetailsVM.canViewMap())
            mMapBtn.setVisibility(View.GONE);

        if (!mApDetailsVM.canViewMonitor())
            mMonitorBtn.setVisibility(View.GONE);
    }

    private void hideMapAndMonitorBtns() {
        mMapBtn.setVisibility(View.GONE);
        mMonitorBtn.setVisibility(View.GONE);
    }

    /**
     * Acts only when showFirmware is true; otherwise the row keeps whatever visibility the layout
     * gives it. The gray background marks a row whose click handler will do nothing.
     */
    private void setFirmwareBtnVisibility() {
        if (mApDetailsVM.showFirmware()) {
            mFirmwareUpdateRow.setVisibility(View.VISIBLE);
            if (!mApDetailsVM.canUpdateFirmware())
                mFirmwareUpdateRow.setBackgroundColor(getResources().getColor(R.color.firmware_gray));
        }
    }

    @Override
    public void onTriggered(final CJSEventWrapper event) {
        // With no activity attached there is no way to reach the UI thread, so the event is
        // dropped.
        if (getActivity() == null)
            return;
        // Bus events can arrive off the main thread, so all widget changes are posted to the UI
        // thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (event.eventType) {
                    case NO_INTERNET_EVENT: {
                        mFSpinningWait.dismiss();
                        showBasicMessage(getString(R.string.no_internet_message));
                        break;
                    }
                    case NOTIFY_VIEW_FIRMWARE_UPDATED: {
                        mFSpinningWait.dismiss();
                        // On failure, an ApiClientException is turned into a readable AWS message,
                        // and any other Exception gets a generic one. A payload that is not an
                        // Exception shows nothing, though the spinner is still dismissed.
                        if (!event.isSuccess) {
                            if (event.mPayload instanceof ApiClientException) {
                                showBasicMessage(mAwsErrorHandler.GetAWSErrorMessage((ApiClientException)event.mPayload));
                            } else if (event.mPayload instanceof Exception) {
                                Exception e = (Exception)event.mPayload;
                                showBasicMessage("Failed to update firmware.");
                            }
                        } else {
                            // A successful update leaves this screen for the main fragment.
                            mFCommandDispatcher.switchto(R.id.id_app_command_main_fragment);
                        }

                        break;
                    }
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Fills the live statistics. Online state picks the colors, the icon and whether uptime is
     * real or N/A. Offsite units also show the last update time and set the wired indicator from
     * isWiredPeer. Onsite wired peers or origins hide the monitor button and show the indicator,
     * and other onsite units leave the indicator as loadInitialViewState set it.
     */
    private void setApStats(final ApDetailsData data) {
        mPeersTxt.setText(data.peers);
        mClientsTxt.setText(data.clients);
        mHopsTxt.setText(data.hops);
        // The offline path passes -1 here, so a real score from this path is shown differently
        // from the no-data case.
        mPerformanceBar.setValue(data.perfScore);
        updatePerformanceText(data.perfString);
        if (!data.isOnline) {
            mNetworkStatIndicator.setImageResource(R.drawable.circle_shape_red);
            mOnlineStatusTxt.setTextColor(getResources().getColor(R.color.red));
            mOnlineStatusTxt.setText("Offline");
            mApIcon.setImageResource(R.mipmap.ap_greycale);
            mUptimeTxt.setText("N/A");
        } else {
            mNetworkStatIndicator.setImageResource(R.drawable.circle_shape_green);
            mOnlineStatusTxt.setTextColor(getResources().getColor(R.color.nice_green));
            mOnlineStatusTxt.setText("Online");
            mApIcon.setImageResource(R.mipmap.ap_no_led);
            mUptimeTxt.setText(data.upTime);
        }

        if (mApDetailsVM.isOffsite()) {
            mLastUpdateTime.setText("Last Update:" + data.lastUpdate);
            if (data.isWiredPeer)
                mWiredApIndicator.setVisibility(View.VISIBLE);
            else
                mWiredApIndicator.setVisibility(View.GONE);
        } else {
            if (data.isWiredPeer || data.isOrigin) {
                mMonitorBtn.setVisibility(View.GONE);
                mWiredApIndicator.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A null string shows as "NA". Any case of "critical", such as "CRITICAL", reveals the
     * critical icon, which nothing here hides again.
     */
    private void updatePerformanceText(String performanceStr) {
        if (performanceStr == null)
            performanceStr = "NA";

        if (performanceStr.equalsIgnoreCase("critical"))
            mCriticalIcon.setVisibility(View.VISIBLE);

        mPerformanceTxt.setText(performanceStr);
    }

    /**
     * Used when the observer receives null data. Every stat reads N/A, the bar gets -1, and the
     * wired graphic, map and monitor buttons are removed.
     */
    private void setApOfflineState() {
        mNetworkStatIndicator.setImageResource(R.drawable.circle_shape_red);
        mOnlineStatusTxt.setTextColor(getResources().getColor(R.color.red));
        mOnlineStatusTxt.setText("Offline");
        mApIcon.setImageResource(R.mipmap.ap_greycale);
        mPeersTxt.setText("N/A");
        mClientsTxt.setText("N/A");
        mPerformanceTxt.setText("N/A");
        mPerformanceTxt.setTextColor(getResources().getColor(R.color.lightest_gray));
        mUptimeTxt.setText("N/A");
        mHopsTxt.setText("N/A");
        mPerformanceBar.setValue(-1);
        mWiredApIndicator.setVisibility(View.GONE);
        hideMapAndMonitorBtns();
    }

    @Override
    public void onClick(View v) {
        // Each id maps to one dispatcher command; clicks on any other view fall through and do
        // nothing.
        switch (v.getId()) {
            case R.id.editBtn: {
                mFCommandDispatcher.switchto(R.id.id_app_command_edit_ap);
                break;
            }
            case R.id.mapBtn: {
                mFCommandDispatcher.switchto(R.id.id_app_command_ap_map);
                break;
            }
            case R.id.monitorBtn: {
                mFCommandDispatcher.switchto(R.id.id_app_command_adv_ap_monitor);
                break;
            }
            case R.id.configApBtn: {
                mFCommandDispatcher.switchto(R.id.id_app_command__mesh_setup);
                break;
            }
        }
    }

    private void showFirmwareConfirmation(String apName, String currentFirmwareVersion, String latestFirmwareVersion) {
        // The dialog object is shared, so clear() comes first to drop the previous title, text and
        // listeners.
        mFTmpDialog.clear();
        mFTmpDialog.setDialogCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFTmpDialog.dismiss();
            }
        });

        // Confirming shows the spinner and starts the update in the view model. The spinner stays
        // until onTriggered handles NOTIFY_VIEW_FIRMWARE_UPDATED.
        mFTmpDialog.setDialogOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFSpinningWait.setMessageText(getString(R.string.update_firmware_msg));
                mFSpinningWait.show();
                mFTmpDialog.dismiss();
                mApDetailsVM.UpdateFirmware();
            }
        });
        mFTmpDialog.setRidSprite(R.mipmap.slanted_update_icon);
        mFTmpDialog.setTitle(getString(R.string.firmware_udpate_dialog_label));
        // The subtitle fills its format string with the current and latest firmware versions.
        mFTmpDialog.setSubtitle(getString(R.string.firmware_version_text, currentFirmwareVersion, latestFirmwareVersion));
        mFTmpDialog.setMessage(getString(R.string.firmware_update_dialog_msg, apName));
        mFTmpDialog.setModal(true);
        mFTmpDialog.setStrOk("Update");
        mFTmpDialog.setStrCancel("Cancel");
        mFTmpDialog.setOkColor(getResources().getColor(R.color.telsatix_yellow));
        mFTmpDialog.show();
    }

}
