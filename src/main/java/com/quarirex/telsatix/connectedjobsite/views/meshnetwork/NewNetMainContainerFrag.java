/*
 * Runs a three-page wizard for creating a mesh network: page 0 holds jobsite info, page 1 holds
 * SSIDs and page 2 is a summary, all inside a pager driven by the Next and Previous buttons.
 * Before moving on, Next checks the current page. Each page selection copies what the child pages
 * entered into NewNetworkViewModel, and the summary page is then filled from that view model. On
 * the last page, Next checks mobile data and the temporary SSID connection, then asks the view
 * model to save the config to the access point. The result comes back through the event bus in
 * onTriggered. The INewNetCommunicator methods read and write the same view model state.
 */
package com.quarirex.telsatix.connectedjobsite.views.meshnetwork;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.quarirex.telsatix.connectedjobsite.FragmBaseFragment;
import com.quarirex.telsatix.connectedjobsite.R;
import com.quarirex.telsatix.connectedjobsite.data.PreferenceStore;
import com.quarirex.telsatix.connectedjobsite.data.model.ConfigNetworkInfo;
import com.quarirex.telsatix.connectedjobsite.data.model.ConfigSSID;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventWrapper;
import com.quarirex.telsatix.connectedjobsite.newarch.viewmodel.NewNetworkViewModel;
import com.quarirex.telsatix.connectedjobsite.views.NonSwipeViewPager;
import com.quarirex.telsatix.connectedjobsite.views.interfaces.INewNetCommunicator;
import com.quarirex.telsatix.connectedjobsite.widgets.Indica123;
import com.quarirex.telsatix.connectedjobsite.widgets.TitleBar;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the click listener for both navigation buttons and as a CJSEventBus listener, which
 * receives the mesh-creation result.
 */
public class NewNetMainContainerFrag extends FragmBaseFragment implements View.OnClickListener, INewNetCommunicator {

    private static final String TAG = "NewNetFrag";
    private Button mNextButton;
    private Button mPreviousButton;
    private Indica123 mIndica123;
    /**
     * Holds the child pages, looked up by index: 0 is the jobsite page, 1 the SSIDs page and 2 the
     * summary page; the casts in this class rely on that order.
     */
    private NewNetworkPagerAdapter mAdapter;
    private NonSwipeViewPager mViewPager;
    private NetworkMainHelper mHelper;

    private NewNetworkViewModel mViewModel;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Page count. The last index, NUM_ITEMS - 1 = 2, is where Next starts saving instead of
     * advancing.
     */
    static final int NUM_ITEMS = 3;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so viewModelFactory is set by the time onCreate
        // builds the view model.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeBase();
        // Registers for bus events so that onTriggered can receive CREATE_MESH_COMPLETE after
        // saveConfigToAp.
        CJSEventBus.getInstance().addListener(this);
        // The view model is scoped to this fragment and built with the injected factory, so it
        // survives page changes and holds the wizard's data.
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(NewNetworkViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        gaSendEvent("New/Edit Network");

        mHelper = new NetworkMainHelper(getActivity().getApplicationContext());
        String currentApSerial = PreferenceStore.getInstance().getCurrentApSerial();

        String serviceNum = currentApSerial.substring(currentApSerial.length() - 5);
        String ssidName = mViewModel.getTempSsid();

        // The title bar's back button leaves the wizard, the same as Previous does on page 0.
        setBasicTitleWithText(getString(R.string.config_new_network), new TitleBar.TitleBarBtnClickListener() {
            @Override
            public void onClick() {
                mFCommandDispatcher.SwitchToPreviousFrag();
            }
        });
        // Uses the child fragment manager, so the pages are nested inside this fragment.
        mAdapter = new NewNetworkPagerAdapter(getChildFragmentManager());
        View fragView = inflater.inflate(R.layout.fragment_pager, container, false);

        return fragView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mIndica123 = new Indica123(view);
        // Starts at mode 0; initIndicator then switches to mode 1, which setIndicator maps to page
        // 0.
        mIndica123.setMode(0);

        mNextButton = view.findViewById(R.id.next);
        mNextButton.setOnClickListener(this);
        mPreviousButton = view.findViewById(R.id.previous);
        mPreviousButton.setOnClickListener(this);

        mViewPager = view.findViewById(R.id.pager);

        mViewPager.beginFakeDrag();
        mViewPager.setAdapter(mAdapter);
        // With the limit equal to the page count, all three pages stay created while off screen,
        // so their entered values and getFragment lookups stay available.
        mViewPager.setOffscreenPageLimit(NUM_ITEMS);

        initPageChangeListener();
        initIndicator();

        // The first page gets the access point info here, because the page-change listener only
        // reports later selections.
        setAccessPointInfo();
    }

    private void initIndicator() {
        mIndica123.setMode(1);
    }

    private void initPageChangeListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The outer class must be named here; an unqualified call would resolve to this
                // listener's own onPageSelected and recurse.
                NewNetMainContainerFrag.this.onPageSelected(position);
                setIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setAccessPointInfo() {
        NewNetJobsiteInfoFrag fragJobsiteInfo = (NewNetJobsiteInfoFrag) mAdapter.getFragment(0);
        fragJobsiteInfo.setApInfo(mViewModel.getApInfo());
    }

    /**
     * Maps pages 0, 1 and 2 to indicator modes 1, 2 and 4; any other position leaves the indicator
     * as it is.
     */
    private void setIndicator(int position) {
        if (position == 0) {
            mIndica123.setMode(1);
        } else if (position == 1) {
            mIndica123.setMode(2);
        } else if (position == 2) {
            mIndica123.setMode(4);
        } else {
            return;
        }
    }

    /**
     * Syncs the view model on each page arrival. Page 1 stores the SSID list, whether it was
     * reached forward from 0 or back from 2. Page 2 stores jobsite info and channels, then fills
     * the summary.
     */
    @SuppressWarnings("unchecked")
    private void onPageSelected(int position) {
        if (position == 0) {
            setAccessPointInfo();
        }

        if (position == 1) {
            NewNetSsidsInfoFrag fragSSIDs = (NewNetSsidsInfoFrag) mAdapter.getFragment(1);
            mViewModel.saveSsids(fragSSIDs.getmSsidList());

        }

        if (position == 2) {

            // The soft keyboard may still be open from text fields on earlier pages.
            hideSoftKeyboard();

            NewNetJobsiteInfoFrag fragJobsiteInfo = (NewNetJobsiteInfoFrag) mAdapter.getFragment(0);
            mViewModel.saveJobsiteInfo(fragJobsiteInfo.getmNetworkConfig());

            NewNetSsidsInfoFrag fragSSIDs = (NewNetSsidsInfoFrag) mAdapter.getFragment(1);
            mViewModel.saveChannels(fragSSIDs.getmWifiChannels());

            // A failure while filling the summary is only logged, so the navigation labels below
            // are still updated.
            try {
                NewNetSummaryFrag summaryFrag = (NewNetSummaryFrag) mAdapter.getFragment(2);
                summaryFrag.mNetworkInfo = mViewModel.getNetworkInfo();
                summaryFrag.mSsids = mViewModel.getSsids();
                summaryFrag.populateSummaryConfigData();
            } catch (Exception ex) {
                Log.d(TAG, ex.getMessage());
            }
        }
        setNavigationLabels(position);
    }

    private void hideSoftKeyboard() {
        // getCurrentFocus can return null when no view has focus; the resulting exception is
        // caught and logged.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        try {
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception ex) {
            Log.d(TAG, "NewNetMainContainer: Failed to hide softkeyboard");
        }
    }

    /**
     * Previous reads Cancel on page 0, because it leaves the wizard there, and Go Back on later
     * pages; Next reads Complete only on the last page.
     */
    private void setNavigationLabels(int position) {
        if (position > 0) {
            mPreviousButton.setText(R.string.go_back_lbl);
        } else if (position == 0) {
            mPreviousButton.setText(R.string.cancel_label);
        }
        if (position == 2) {
            mNextButton.setText(getResources().getString(R.string.complete_label));
        } else {
            mNextButton.setText(getResources().getString(R.string.next_label));
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onClick(View v) {
        int currentPage = mViewPager.getCurrentItem();
        switch (v.getId()) {
            case R.id.next:

                // Page 0 blocks Next on an empty jobsite name or an existing one. The existence
                // lookup uses the trimmed name, so " Site A " is checked as "Site A".
                if (currentPage == 0) {
                    NewNetJobsiteInfoFrag fragJobsiteInfo = (NewNetJobsiteInfoFrag) mAdapter.getFragment(0);
                    ConfigNetworkInfo netInfo = fragJobsiteInfo.getmNetworkConfig();

                    if (netInfo.jobSite == null || netInfo.jobSite.isEmpty()) {
                        showBasicMessage(getString(R.string.empty_jobsite_msg));
                        return;
                    } else if (mViewModel.isNetworkNameExist(netInfo.jobSite.trim())) {
                        showBasicMessage("The Network " + netInfo.jobSite + " already exists. Please try a different name.");
                        return;
                    }
                }
                if (currentPage == 1) {

                    // The SSIDs are saved first, so validation runs on the view model's copy; an
                    // empty string from GetValidationError means the list is valid.
                    NewNetSsidsInfoFrag fragSSIDs = (NewNetSsidsInfoFrag) mAdapter.getFragment(1);
                    mViewModel.saveSsids(fragSSIDs.getmSsidList());
                    String validationError = mHelper.GetValidationError(mViewModel.getSsids());
                    if (!validationError.isEmpty()) {
                        showBasicMessage(validationError);
                        return;
                    }
                }

                // Advances one page, or on the last page (index 2) starts creating the network.
                if (currentPage < NUM_ITEMS - 1) {
                    mViewPager.setCurrentItem(currentPage + 1);
                } else if (currentPage == NUM_ITEMS - 1) {
                    handleCreateNewNetwork();
                }
                break;
            case R.id.previous:
                // On page 0, Previous leaves the wizard instead of paging back.
                if (currentPage > 0) {
                    mViewPager.setCurrentItem(currentPage - 1);
                } else if (currentPage == 0) {
                    mFCommandDispatcher.SwitchToPreviousFrag();
                }
                break;
        }
    }

    /**
     * Checks run in order: mobile data on shows one dialog, and being off the temporary SSID shows
     * another. Only when both pass does the spinner appear and saveConfigToAp run. onTriggered
     * dismisses the spinner.
     */
    private void handleCreateNewNetwork() {
        if (mWifiHandler.isMobileDataOn()) {
            showMobileDataInfoDialog();
        } else if (!mViewModel.isConnectedToTempSsid()) {
            showTempSsidNotConnectedDialog();
        } else {
            gaSendEvent("Saving New Network Config");
            mFSpinningWait.setMessageText("Saving Mesh Config...");
            mFSpinningWait.show();
            mViewModel.saveConfigToAp();
        }
    }

    private void showTempSsidNotConnectedDialog() {

        // The same dialog object is reused by several dialogs here, so clear() resets what the
        // previous use set.
        mFTmpDialog.clear();
        mFTmpDialog.setDialogCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFTmpDialog.dismiss();
            }
        });
        mFTmpDialog.setDialogOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK opens the Wi-Fi settings, where the device can be joined to the temporary
                // SSID.
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                mFTmpDialog.getContext().startActivity(intent);
                mFTmpDialog.dismiss();
            }
        });

        mFTmpDialog.setTitle("App Not Connected to " + mViewModel.getTempSsid());
        mFTmpDialog.setMessage(getString(R.string.temp_ssid_not_connected));
        mFTmpDialog.setModal(true);
        mFTmpDialog.setStrOk("Settings");
        mFTmpDialog.setStrCancel("Cancel");
        mFTmpDialog.show();
    }

    @Override
    public void onTriggered(CJSEventWrapper event) {
        // The event can arrive after the fragment is detached; with no activity it is dropped.
        if (getActivity() == null) return;
        // UI work is posted to the main thread, since the bus callback may arrive on another
        // thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (event.eventType) {
                    case CREATE_MESH_COMPLETE:
                        mFSpinningWait.dismiss();
                        // On success the completion dialog is shown and the app switches to the
                        // main fragment. On failure the event's message is appended to the error
                        // text.
                        if (event.isSuccess) {
                            showCompletionInfo();
                            mFCommandDispatcher.switchto(R.id.id_app_command_main_fragment);
                            gaSendEvent("Create New Network Success");
                        } else {
                            showBasicMessage("Failed to Create mesh. " + event.message);
                            gaSendEvent("Create New Network Failed");
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    // Implemented as part of INewNetCommunicator
    @Override
    public void setNetworkInfo(ConfigNetworkInfo netInfo) {
        // Writes go to the same view model fields that onPageSelected fills, so both paths share
        // one copy of the data.
        mViewModel.saveJobsiteInfo(netInfo);
    }

    @Override
    public ConfigNetworkInfo getNetworkInfo() {
        return mViewModel.getNetworkInfo();
    }


    @Override
    public void setSsidList(List<ConfigSSID> ssids) {
        mViewModel.saveSsids(ssids);
    }

    @Override
    public List<ConfigSSID> getSSIDList() {
        return mViewModel.getSsids();
    }

    private void showApSetupDialog() {
        showBasicMessage("\"" + mViewModel.getApName() + "\" is now on \n Your New Network");
    }

    /**
     * Single-button modal. Its OK opens the Wi-Fi settings and then shows a message naming the
     * access point.
     */
    private void showCompletionInfo() {
        mFTmpDialog.clear();
        mFTmpDialog.setModal(true);
        mFTmpDialog.setDialogOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                mFTmpDialog.getContext().startActivity(intent);
                mFTmpDialog.dismiss();
                showApSetupDialog();
            }
        });

        mFTmpDialog.setTitle(getString(R.string.network_ready_title));
        mFTmpDialog.setMessage(getString(R.string.network_ready_info_msg));
        mFTmpDialog.setStrOk(getString(R.string.go_to_settings_label));
        mFTmpDialog.setSingleBtnMode(true);
        mFTmpDialog.show();
    }

    /**
     * Single-button modal that sends the user to the data usage settings, since saving is blocked
     * while mobile data is on.
     */
    private void showMobileDataInfoDialog() {
        mFTmpDialog.clear();
        mFTmpDialog.setModal(true);
        mFTmpDialog.setDialogOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the data usage settings so mobile data can be turned off
                Intent tmp = new Intent();
                tmp.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$DataUsageSummaryActivity"));
                // The explicit settings activity may not exist on every device; if it is missing,
                // the error is logged and the dialog is still dismissed.
                try {
                    startActivity(tmp);
                } catch (ActivityNotFoundException ex) {
                    Log.d(TAG, "Data usage settings not available");
                }
                mFTmpDialog.dismiss();
            }
        });
        mFTmpDialog.setTitle(getString(R.string.network_ready_title));
        mFTmpDialog.setMessage(getString(R.string.turn_off_mobile_data_msg));
        mFTmpDialog.setStrOk(getString(R.string.go_to_settings_label));
        mFTmpDialog.setSingleBtnMode(true);
        mFTmpDialog.show();
    }
}
