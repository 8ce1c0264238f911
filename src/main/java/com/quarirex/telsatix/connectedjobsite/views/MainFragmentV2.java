/*
 * Runs the dashboard screen, which lists mesh networks and their APs. A DashboardViewModel
 * supplies the data, and the fragment wires it to a RecyclerView, a network filter dialog, a
 * swipe-to-refresh container and the account list in the activity's menu drawer. The view model
 * factory is injected in onAttach, the view model is built from it in onCreate, and onCreateView
 * and every later step depend on that view model. Data arrives through a LiveData observer
 * registered in onResume. Bus events arrive in onTriggered and are dispatched by type to view
 * model calls, dialogs and the inherited spinner, title bar and dialog fields.
 */
package com.quarirex.telsatix.connectedjobsite.views;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarirex.telsatix.connectedjobsite.AccountAdapter;
import com.quarirex.telsatix.connectedjobsite.FragmBaseFragment;
import com.quarirex.telsatix.connectedjobsite.R;
import com.quarirex.telsatix.connectedjobsite.analytics.FabricTrackingEvent;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventWrapper;
import com.quarirex.telsatix.connectedjobsite.newarch.di.Injectable;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.APInfo;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApStateInfo;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.CJSCompany;
import com.quarirex.telsatix.connectedjobsite.newarch.viewmodel.DashboardViewModel;
import com.quarirex.telsatix.connectedjobsite.views.expandablerecycler.dashboard.DashboardNetwork;
import com.quarirex.telsatix.connectedjobsite.views.expandablerecycler.dashboard.MeshNetworkAdapter;
import com.quarirex.telsatix.connectedjobsite.views.interfaces.OnStartDragListener;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Dashboard screen listing the mesh networks and their APs.
 *
 * UI related events (AP clicks, delete, firmware update, sync, account switch) are received here
 * through the CJSEventBus.
 */
public class MainFragmentV2 extends FragmBaseFragment implements OnStartDragListener,Injectable {
    /**
     * Used only by the log line in onDestroy.
     */
    private static final String TAG = "{MainFragment}";

    /**
     * Starts as an empty adapter in onCreateView and is replaced by a new adapter on every
     * dashboard data emission.
     */
    private MeshNetworkAdapter mAdapter;
    protected RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView mRecyclerView;
    private View mFilterRow;  //filter row container
    private View mNoApGraphics; //no aps view to show when dashboard is empty
    private View mNotOnJobsiteRow;
    private AppCompatImageView mAccountChevron;
    /**
     * Empty list given to the first adapter, so the list stays blank until the view model emits;
     * later emissions bypass it and pass their own list.
     */
    private List<DashboardNetwork> mAdapterData;

    /**
     * These account and menu views are looked up through getActivity(), so they belong to the
     * activity's layout rather than this fragment's inflated view.
     */
    private RecyclerView mAccountsRecyclerList;
    private View mHamburgerMenuContainer;
    private View mAccountInfoBox;
    private AccountAdapter mAccountAdapter;

    private SwipeRefreshLayout swipeRefreshContainer;

    /**
     * Assigned by MainFragmentV2_MembersInjector during AndroidSupportInjection.inject in
     * onAttach; it must be set before onCreate builds the view model from it.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    private DashboardViewModel mDashboardViewModel;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initializeBase();
        gaSetScreenName("Dashboard");

        // Registers this fragment so CJSEventBus events reach onTriggered.
        CJSEventBus.getInstance().addListener(this);

        // The view model is scoped to this fragment and is needed by onCreateView, so it must
        // exist before the view is created.
        mDashboardViewModel = ViewModelProviders.of(this, viewModelFactory).get(DashboardViewModel.class);
        mDashboardViewModel.setDispatcher(mFCommandDispatcher);
    }

    @Override
    public void onResume() {
        super.onResume();

        gaSetScreenName("Dashboard");

        // On each emission the mesh adapter is rebuilt around the new list instead of updating the
        // old one, and the title bar, the new-AP permission and the drawer account list are all
        // refreshed with it.
        mDashboardViewModel.getDashboardData().observe(this, new Observer<List<DashboardNetwork>>() {
            @Override
            public void onChanged(List<DashboardNetwork> list) {
                hideLoadingImage();
                // A firmware update or delete may have left the spinner showing, and fresh data
                // means that work is finished.
                mFSpinningWait.dismiss(); //in case it is still spinning

                mAdapter = new MeshNetworkAdapter(getActivity(), list, MainFragmentV2.this, mDashboardViewModel.getEventBus());
                mRecyclerView.setAdapter(mAdapter);
                mFTitleBar.setText(mDashboardViewModel.getSelectedAccount());
                // configureTitleBar resets the title text to getAccountDisplay() when the title
                // bar exists, so its text replaces the selected account text set just above.
                configureTitleBar();
                applyViewPermissions();

                //account list for the menu drawer
                mAccountAdapter = new AccountAdapter(mDashboardViewModel.getCompanies(), CJSEventBus.getInstance(), R.layout.account_row,
                        mDashboardViewModel.getLoggedInAccountId());
                mAccountsRecyclerList.setAdapter(mAccountAdapter);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The skeleton image stays up until the first data emission, which calls hideLoadingImage
        // in the observer.
        showLoadingImage(R.mipmap.skeleton_loading_dashboard);

        View view = inflater.inflate(R.layout.fragment_cjs_home, container, false);

        view.findViewById(R.id.newApBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDashboardViewModel.onNewApClick();
            }
        });

        mAdapterData = new ArrayList<>();

        // set up the RecyclerView
        mAdapter = new MeshNetworkAdapter(getActivity(), mAdapterData,this, mDashboardViewModel.getEventBus());
        mRecyclerView = view.findViewById(R.id.meshApList);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        mFilterRow = view.findViewById(R.id.filterRow);
        mNoApGraphics = view.findViewById(R.id.noApGraphics);


        swipeRefreshContainer = view.findViewById(R.id.swipeRefreshContainer);
        swipeRefreshContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                mDashboardViewModel.handleRefresh();
            }
        });

        // These lookups assume the activity layout has these ids; findViewById returns null for an
        // id it does not find.
        mAccountInfoBox    = getActivity().findViewById(R.id.accountInfoBox);
        mAccountsRecyclerList = getActivity().findViewById(R.id.accountsList);
        mHamburgerMenuContainer = getActivity().findViewById(R.id.menuItemsContainer);
        mAccountChevron = getActivity().findViewById(R.id.accountProfileChevron);

        // The account info box acts as the toggle between the drawer's menu items and its account
        // list.
        initMenuAccountViews(mAccountInfoBox);


        view.findViewById(R.id.filterIcon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFilterDialog();
            }
        });

        view.findViewById(R.id.filterByTxt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFilterDialog();
            }
        });


        mNotOnJobsiteRow = view.findViewById(R.id.notOnJobsiteRow);
        return view;
    }

    private void applyViewPermissions() {
        // The new-AP button is hidden entirely (GONE) rather than disabled when the account lacks
        // create permission.
        int value = mDashboardViewModel.hasCreateApPermission() ? View.VISIBLE : View.GONE ;
        // The button is found through the activity, which reaches the fragment's button once the
        // fragment view is attached.
        getActivity().findViewById(R.id.newApBtn).setVisibility(value);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    /*                  BEGIN MENU ACCOUNT/PROFILE CODE                  */
    private void initMenuAccountViews(View parentContainer) {
        // Toggles the drawer: a visible account list is hidden and the menu items return with the
        // chevron at 90 degrees; otherwise the list is shown with a fresh AccountAdapter, a
        // divider decoration and the chevron at -90.
        parentContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mAccountsRecyclerList.getVisibility() == View.VISIBLE) {
                    mAccountsRecyclerList.setVisibility(View.GONE);
                    mHamburgerMenuContainer.setVisibility(View.VISIBLE);
                    mAccountChevron.setRotation(90);
                } else {

                    mAccountsRecyclerList.setVisibility(View.VISIBLE);
                    mHamburgerMenuContainer.setVisibility(View.GONE);
                    // Rebuilt on each expand so the list reflects the view model's current
                    // companies and logged-in account.
                    mAccountAdapter = new AccountAdapter(mDashboardViewModel.getCompanies(), CJSEventBus.getInstance(), R.layout.account_row,
                            mDashboardViewModel.getLoggedInAccountId());

                    mAccountsRecyclerList.setLayoutManager(new LinearLayoutManager(getActivity()));
                    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mAccountsRecyclerList.getContext(),
                            LinearLayoutManager.VERTICAL);

                    dividerItemDecoration.setDrawable(
                            getResources().getDrawable(R.drawable.divider_line));

                    mAccountsRecyclerList.addItemDecoration(dividerItemDecoration);
                    mAccountsRecyclerList.setAdapter(mAccountAdapter);

                    mAccountChevron.setRotation(-90);
                }
            }
        });
    }
    /*                  END MENU ACCOUNT/PROFILE CODE                  */


    private void configureTitleBar() {

        // mFTitleBar is inherited and checked for null here; the drawer header text views below
        // are looked up through the activity without a check.
        if (mFTitleBar!=null) {
            mFTitleBar.clear();
            mFTitleBar.enableHamburgerMenu(true);
            mFTitleBar.setTextLeftJustify(true);
            mFTitleBar.setText(mDashboardViewModel.getAccountDisplay());
            mFTitleBar.show();
        }

        ((TextView)getActivity().findViewById(R.id.userFirstInitial)).setText(mDashboardViewModel.getAccountInitial());
        ((TextView)getActivity().findViewById(R.id.accountName)).setText(mDashboardViewModel.getAccountDisplay());
        ((TextView)getActivity().findViewById(R.id.accountEmail)).setText(mDashboardViewModel.getAccountEmail());
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // not used, required by OnStartDragListener
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG,"********************** Dashboard on destroy!!!!!!!!!!!!!!!!");
    }


    private void showFilterDialog() {
        // The dialog receives every network available for filtering plus the currently filtered
        // set, so it opens with the current selection.
        final NetworkFiltersDialog dialog = new NetworkFiltersDialog();
        dialog.setNetworks(mDashboardViewModel.getNetworksForFilter(), mDashboardViewModel.getFilteredNetworks());

        dialog.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Cancel discards the selection, Clear resets it but keeps the dialog open, and
                // only Done passes the selection to the view model; other ids are ignored.
                switch (view.getId()) {
                    case R.id.filterCancel:
                        dialog.dismiss();
                        break;

                    case R.id.filterClear:
                        dialog.resetSelection();
                        break;

                    case R.id.filterDone:
                        mDashboardViewModel.setSelectedNetworksFilter(dialog.getSelectedNetworks());
                        dialog.dismiss();
                        break;
                }
            }
        });

        dialog.show(getFragmentManager(), "NetworkFilter");
    }

    private void handleDelete(ApStateInfo apStatus) {
        showDeleteConfirmation(apStatus);
    }


    @Override
    public void onTriggered(final CJSEventWrapper event) {
        // Bus events can arrive while the fragment is detached; with no activity there is no UI
        // thread or views to use, so the event is dropped.
        if (getActivity() == null) { //fragment not attached
            return;
        }

        // Every branch touches views or dialogs, so handling is posted to the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                switch (event.eventType) {
                    case NOTIFY_VIEW_FIRMWARE_UPDATED:
                        mFSpinningWait.dismiss();
                        if (!event.isSuccess) {
                            showBasicMessage(event.message);
                        }
                        break;
                    case AP_CLICK_EVENT:
                        mDashboardViewModel.onApClick(event);
                        break;
                    case AP_LONG_CLICK_EVENT:
                        // A long click offers deletion only when the view model allows it;
                        // otherwise it does nothing.
                        if (mDashboardViewModel.canDelete()) {
                            handleDelete((ApStateInfo) event.mPayload);
                        }
                        break;
                    case NETWORK_CLICK_EVENT:
                        mDashboardViewModel.onNetworkClick(event);
                        break;
                    case AP_FIRMWARE_CLICK_EVENT:
                        mDashboardViewModel.onFirmwareClick(event);
                        break;
                    case AP_FIRMWARE_VERSION_RESULT:
                        // The payload for this event must be an APInfo; its serial, display name
                        // and current and latest firmware versions fill the confirmation dialog.
                        APInfo ap = (APInfo)event.mPayload;
                        showFirmwareUpdateConfirmation(ap.serialNumber, ap.getDisplayName(), ap.firmwareVersion, ap.latestFirmwareVersionForModel);
                        break;
                    case INTERNET_PING_EVENT:
                        // Only a failed ping is handled here; on success the refresh indicator
                        // keeps spinning until SYNC_COMPLETED clears it.
                        if (!event.isSuccess) {
                            swipeRefreshContainer.setRefreshing(false);
                            showBasicMessage(getString(R.string.sync_failed_msg));
                        }
                        break;
                    case NO_INTERNET_EVENT:
                        mFSpinningWait.dismiss();
                        showBasicMessage(getString(R.string.no_internet_message));
                        break;
                    case DELETE_AP_COMPLETE:
                        mFSpinningWait.dismiss();
                        if (!event.isSuccess) {
                            showBasicMessage(event.message);
                        }
                        break;
                    case SYNC_COMPLETED:
                        mFSpinningWait.dismiss();
                        swipeRefreshContainer.setRefreshing(false);
                        break;
                    case NOTIFY_EMPTY_DASHBOARD:
                        // The payload is unboxed to a boolean; true shows the empty-dashboard
                        // graphic.
                        showEmptyDashboard((Boolean)event.mPayload);
                        break;
                    case ACCOUNT_CLICK:
                        CJSCompany company = (CJSCompany)event.mPayload;
                        // Updates the drawer header and title first, then dismisses the drawer and
                        // logs an "Account Switch" event carrying the company name.
                        updateCurrentAccountProfile(company);
                        mFMenuDrawer.dismiss();
                        FabricTrackingEvent trackingEvent = new FabricTrackingEvent("Account Switch");
                        trackingEvent.putCustomAttribute("Company", company.CompanyName);
                        mFabricReporter.logCustom(trackingEvent);
                        break;
                    case ACCOUNT_CHANGED_VIEW_UPDATE:
                        applyViewPermissions();
                        break;
                }
            }
        });

    }

    //updates the menu header and title bar with the selected account
    private void updateCurrentAccountProfile(CJSCompany selectedCompany) {

        // A null company leaves the header unchanged and shows an error message instead.
        if(selectedCompany != null) {
            String accountName = selectedCompany.GetAccountDisplay(mDashboardViewModel.getLoggedInAccountId());
            ((TextView) getActivity().findViewById(R.id.userFirstInitial)).setText(selectedCompany.GetFirstNameInitial());
            ((TextView) getActivity().findViewById(R.id.accountName)).setText(accountName);
            ((TextView) getActivity().findViewById(R.id.accountEmail)).setText(selectedCompany.OwnerEmail);

            mFTitleBar.setText(accountName);

            // Clicking the info box runs the toggle from initMenuAccountViews; with the account
            // list open, as it is when an account is picked, this collapses it and brings back the
            // menu items.
            mAccountInfoBox.performClick();

        } else {
            showBasicMessage("Unable to change Account.");
        }
    }

    private void showEmptyDashboard(boolean isDashboardEmpty) {
        // The empty state hides both the filter row and the not-on-jobsite row, while the
        // non-empty state shows only the filter row and leaves the not-on-jobsite row as it was.
        if (isDashboardEmpty) {
            mNoApGraphics.setVisibility(View.VISIBLE);
            mFilterRow.setVisibility(View.GONE);
            mNotOnJobsiteRow.setVisibility(View.GONE);
        } else {
            mNoApGraphics.setVisibility(View.GONE);
            mFilterRow.setVisibility(View.VISIBLE);
        }
    }

    private void handleDeleteFromAccount(ApStateInfo ap) {
        // The spinner is shown before deleteAp and is dismissed when DELETE_AP_COMPLETE arrives in
        // onTriggered.
        mFSpinningWait.setMessageText(getString(R.string.delete_ap_dialog_title));
        mFSpinningWait.show();

        //warn when deleting an assigned AP that is offline
        if (ap.isAssigned() && !ap.isOnline) {
            showApOfflineMessage(ap.getDisplayName() + " is Offline");
        }

        mDashboardViewModel.deleteAp(ap);
    }



    private void showDeleteConfirmation(final ApStateInfo apStatus) {
        // mFTmpDialog is a single shared dialog also used by the firmware confirmation, which sets
        // a subtitle and other fields; it is reset with clear() before being set up again.
        mFTmpDialog.clear();
        mFTmpDialog.setDialogCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFTmpDialog.dismiss();
            }
        });
        mFTmpDialog.setDialogOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is closed before deletion starts, so the spinner shown by
                // handleDeleteFromAccount is the only modal left.
                mFTmpDialog.dismiss();
                handleDeleteFromAccount(apStatus);
            }
        });

        mFTmpDialog.setTitle("Delete " + apStatus.displayName + " from your account");
        mFTmpDialog.setMessage(getString(R.string.delete_ap_msg));
        mFTmpDialog.setModal(true);
        mFTmpDialog.setStrOk(getString(R.string.delete_label));
        mFTmpDialog.setStrCancel(getString(R.string.cancel_label));
        mFTmpDialog.setOkColor(getResources().getColor(R.color.red));
        mFTmpDialog.setOkTextColor(getResources().getColor(R.color.white));
        mFTmpDialog.setRidSprite(R.mipmap.icon_delete);
        mFTmpDialog.show();
    }


    protected void showFirmwareUpdateConfirmation(final String apSerial, String apDisplayName, String currentVersion, String latestVersion) {
        mFTmpDialog.clear();
        mFTmpDialog.setDialogCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFTmpDialog.dismiss();
            }
        });
        mFTmpDialog.setDialogOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The spinner stays up until NOTIFY_VIEW_FIRMWARE_UPDATED arrives, which dismisses
                // it and shows the message only on failure.
                mFSpinningWait.setMessageText(getString(R.string.update_firmware_msg));
                mFSpinningWait.show();
                mDashboardViewModel.UpdateFirmware(apSerial);
                mFTmpDialog.dismiss();
            }
        });

        mFTmpDialog.setRidSprite(R.mipmap.slanted_update_icon);
        mFTmpDialog.setTitle(getString(R.string.firmware_udpate_dialog_label));
        // currentVersion and latestVersion fill the two format arguments of firmware_version_text,
        // in that order.
        mFTmpDialog.setSubtitle(getString(R.string.firmware_version_text, currentVersion, latestVersion));
        mFTmpDialog.setMessage(getString(R.string.firmware_update_dialog_msg, apDisplayName));

        mFTmpDialog.setModal(true);
        mFTmpDialog.setStrOk("Update");
        mFTmpDialog.setStrCancel("Cancel");
        mFTmpDialog.setOkColor(getResources().getColor(R.color.telsatix_yellow));

        mFTmpDialog.show();
    }

}
