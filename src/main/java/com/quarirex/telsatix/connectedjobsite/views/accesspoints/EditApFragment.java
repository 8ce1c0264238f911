/*
 * Screen for editing one access point's name and location and for running actions on it: delete,
 * remove from network, reboot and identify, all backed by EditApViewModel. onAttach injects the
 * view model factory, and onCreate then uses it and registers the fragment on CJSEventBus;
 * onViewCreated binds the views, fills the fields from the view model and grays out actions the
 * view model forbids. A click either calls the view model directly or opens a confirmation dialog
 * whose OK handler shows a spinner and starts the request. Results arrive later through
 * onTriggered, which dismisses the spinner and either shows a failure message or switches to the
 * main fragment.
 */
package com.quarirex.telsatix.connectedjobsite.views.accesspoints;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.quarirex.telsatix.connectedjobsite.ActivityContainer;
import com.quarirex.telsatix.connectedjobsite.FragmBaseFragment;
import com.quarirex.telsatix.connectedjobsite.R;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventWrapper;
import com.quarirex.telsatix.connectedjobsite.newarch.viewmodel.EditApViewModel;
import com.quarirex.telsatix.connectedjobsite.widgets.TitleBar;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * One onClick switch serves the save button and every action container, because each registers
 * this fragment as its listener in onViewCreated.
 */
public class EditApFragment extends FragmBaseFragment implements View.OnClickListener {

    private static final String TAG = "EditFrag";

    private EditApViewModel mViewModel;
    private TextView mEditSsid;
    private EditText mApLoc;
    private EditText mApName;
    private LinearLayout mDeleteContainer;
    private LinearLayout mRemoveContainer;
    private LinearLayout mRebootContainer;
    private LinearLayout mIdentifyContainer;
    private Button mUpdateBtn;
    private TextView mIdentifyLbl;
    private TextView mIdentifySubLbl;
    private AppCompatImageView mIdentifyIcon;
    private TextView mLastUpdateTime;
    private View mOffsiteRow;
    private TextView mActionsLbl;
    private TextView mDetailsLbl;
    /**
     * Public so EditApFragment_MembersInjector can assign it; it must be set before onCreate
     * passes it to ViewModelProviders.of.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onAttach(Context context) {
        // Runs before super.onAttach so viewModelFactory is filled before any later lifecycle
        // step, above all onCreate, reads it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Make sure that we are created off the CJS base
        initializeBase();
        // Registration is how save, delete, remove and reboot results reach onTriggered; without
        // it the spinner shown for those requests would stay up.
        CJSEventBus.getInstance().addListener(this);

        // Scoped to this fragment, so the same EditApViewModel instance is returned across
        // configuration changes while the fragment lives.
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(EditApViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        gaSetScreenName("Edit Ap");

        // Configure the title bar so the x is on the top left
        mFTitleBar.enableBtnBack(false);
        mFTitleBar.enableBtnCloseXLeft(true);

        mFTitleBar.setText(getString(R.string.edit_ap_title));
        mFTitleBar.enableImageLogo(false);

        // The left X is the only exit wired here besides a successful action, and it goes back the
        // same way as returnToDetailsScreen.
        mFTitleBar.setOnClickBtnCloseXleft(new TitleBar.TitleBarBtnClickListener() {

            @Override
            public void onClick() {
                returnToDetailsScreen();
            }
        });

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_edit_ap, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        mApName = v.findViewById(R.id.apNameTxt);
        mApLoc = v.findViewById(R.id.apLocTxt);
        mDeleteContainer = v.findViewById(R.id.deleteAp);
        mDeleteContainer.setOnClickListener(this);

        mRemoveContainer = v.findViewById(R.id.removeFromNet);
        mRemoveContainer.setOnClickListener(this);

        mRebootContainer = v.findViewById(R.id.rebootAp);
        mRebootContainer.setOnClickListener(this);

        mIdentifyContainer = v.findViewById(R.id.identifyAp);
        mIdentifyContainer.setOnClickListener(this);

        mUpdateBtn = v.findViewById(R.id.saveBtn);
        mUpdateBtn.setOnClickListener(this);
        // Off jobsite row
        mOffsiteRow = v.findViewById(R.id.offsiteRow);
        mLastUpdateTime = v.findViewById(R.id.lastUpdate);
        mEditSsid = v.findViewById(R.id.editNetwork);
        mEditSsid.setOnClickListener(this);

        // Identify button
        mIdentifyLbl = v.findViewById(R.id.identifyLbl);
        mIdentifySubLbl = v.findViewById(R.id.identifySubLbl);
        mIdentifyIcon = v.findViewById(R.id.identifyIcon);
        mActionsLbl = v.findViewById(R.id.editApActionsLbl);
        mActionsLbl.setTypeface(mFontMgr.GetFontTypeface(R.id.editApActionsLbl));
        mDetailsLbl = v.findViewById(R.id.editApDetailsLbl);
        mDetailsLbl.setTypeface(mFontMgr.GetFontTypeface(R.id.editApDetailsLbl));

        // Pre-fills both fields from the view model; saveAp later reads whatever text they hold,
        // edited or not.
        mApName.setText(mViewModel.getApName());
        mApLoc.setText(mViewModel.getApLocation());
        // An unconfigured access point keeps an editable name but a locked location field.
        if (!mViewModel.isConfigured()) {
            mApLoc.setEnabled(false);
        }
        // The off-jobsite row appears only for a configured access point that is not onsite; an
        // unconfigured one never shows it, whatever isOnsite returns.
        if (!mViewModel.isOnsite() && mViewModel.isConfigured()) {
            setOffJobsiteViews();
        }
        setActionsButtonStates();
    }

    /**
     * Remove, reboot and identify are grayed when the view model's disable flag is true or its
     * capability check is false, so disableReboot false with canReboot false still grays reboot.
     * Delete depends on canDeleteAp alone.
     */
    private void setActionsButtonStates() {
        if (mViewModel.disableRemove() || !mViewModel.canRemoveAp()) {
            setActionButtonInactive(mRemoveContainer);
        }
        if (mViewModel.disableReboot() || !mViewModel.canReboot()) {
            setActionButtonInactive(mRebootContainer);
        }
        if (mViewModel.disableIdentify() || !mViewModel.canIdentify()) {
            setActionButtonInactive(mIdentifyContainer);
        }
        if (!mViewModel.canDeleteAp()) {
            setActionButtonInactive(mDeleteContainer);
        }
    }

    private void setOffJobsiteViews() {
        mOffsiteRow.setVisibility(View.VISIBLE);
        mLastUpdateTime.setText("Last Update: " + mViewModel.getLastUpdate());
    }

    /**
     * Grays the background, tints every direct TextView child and AppCompatImageView child gray,
     * then drops the click listener so taps no longer reach onClick. Views nested deeper inside
     * the container are not visited.
     */
    private void setActionButtonInactive(LinearLayout container) {
        container.setBackgroundResource(R.drawable.edit_ap_action_bg_grayed_out);
        for (int i = 0; i < container.getChildCount(); i++) {
            View v = container.getChildAt(i);
            if (v instanceof TextView) {
                ((TextView)v).setTextColor(getResources().getColor(R.color.gray));
            } else if (v instanceof AppCompatImageView) {
                ((AppCompatImageView) v).setColorFilter(getResources().getColor(R.color.gray));
            }
        }
        container.setOnClickListener(null);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        ((ActivityContainer) getActivity()).showTitleBar();
        mFTitleBar.enableBtnCloseXLeft(false);
        hideKeyboard();
        super.onDestroy();
    }

    /**
     * Uses the location field's window token; any exception, such as a null activity or a view no
     * longer attached, is swallowed and the keyboard is simply left alone.
     */
    private void hideKeyboard() {
        try {
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(mApLoc.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            return;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancelBtn:
                returnToDetailsScreen();
                break;

            // The spinner stays up until onTriggered receives an event, normally
            // AP_DETAILS_UPDATED for this request.
            case R.id.saveBtn:
                mFSpinningWait.setMessageText("Saving changes...");
                mFSpinningWait.show();
                saveAp();
                break;

            case R.id.deleteAp:
                showDeleteConfirmation();
                break;

            case R.id.removeFromNet:
                showRemoveFromNetConfirm();
                break;

            // The view model owns the identify state; the fragment sends the request and then
            // redraws the button from isIdentifyActive.
            case R.id.identifyAp:
                mViewModel.identifyAp();
                setIdentifyButtonState(mViewModel.isIdentifyActive());
                break;

            case R.id.rebootAp:
                showRebootConfirm();
                break;

            default:
                break;
        }
    }

    /**
     * Active shows the stop-identifying labels in black on the active background with the flashing
     * icon; inactive restores the default labels, white and light gray text, normal background and
     * static icon.
     */
    private void setIdentifyButtonState(boolean active) {
        if (active) {
            mIdentifyLbl.setText(getString(R.string.identifying_lbl));
            mIdentifySubLbl.setText(getString(R.string.stop_identify_sub_lbl));
            mIdentifyLbl.setTextColor(getResources().getColor(R.color.black));
            mIdentifySubLbl.setTextColor(getResources().getColor(R.color.black));
            mIdentifyContainer.setBackgroundResource(R.drawable.edit_ap_action_bg_active);
            mIdentifyIcon.setImageResource(R.mipmap.icon_identify_flashing);
        } else {
            mIdentifyLbl.setText(getString(R.string.identify_label));
            mIdentifySubLbl.setText(getString(R.string.flash_led_label));
            mIdentifyLbl.setTextColor(getResources().getColor(R.color.white));
            mIdentifySubLbl.setTextColor(getResources().getColor(R.color.light_gray));
            mIdentifyContainer.setBackgroundResource(R.drawable.edit_ap_action_bg);
            mIdentifyIcon.setImageResource(R.mipmap.identify_icon);
        }
    }

    /**
     * Name and location are sent together in a single updateApLoc call even when only one changed.
     */
    private void saveAp() {
        String apName = mApName.getText().toString();
        String apLoc = mApLoc.getText().toString();

        mViewModel.updateApLoc(apName, apLoc);
    }

    /**
     * The same mFTmpDialog object serves the delete, remove and reboot confirmations, so each
     * setup starts with clear() before setting listeners, texts and colors.
     */
    private void showDeleteConfirmation() {

        mFTmpDialog.clear();
        mFTmpDialog.setDialogCancelListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // close dialog
                mFTmpDialog.dismiss();
            }
        });

        mFTmpDialog.setDialogOkListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mFTmpDialog.dismiss();

                // make api call to delete AP
                // on success return to main screen
                // On fail show err message
                mFSpinningWait.setMessageText(getString(R.string.delete_ap_dialog_title));
                mFSpinningWait.show();

                // The offline notice is extra: deleteAp is still called whether or not the access
                // point is online. For example, a configured, offline point named "Gate 3" shows
                // "Gate 3 is Offline" and the delete request goes out anyway.
                if (mViewModel.isConfigured() && !mViewModel.isApOnline()) {
                    showApOfflineMessage(mApName.getText().toString() + " is Offline");
                }

                mViewModel.deleteAp();
            }
        });

        // The title uses the view model's stored name, not the text currently typed in the name
        // field.
        mFTmpDialog.setTitle("Delete " + mViewModel.getApName() + " from your account");
        mFTmpDialog.setMessage(getString(R.string.delete_ap_msg));
        mFTmpDialog.setModal(true);
        mFTmpDialog.setStrOk("Delete");
        mFTmpDialog.setStrCancel("Cancel");

        mFTmpDialog.setOkColor(getResources().getColor(R.color.red));
        mFTmpDialog.setOkTextColor(getResources().getColor(R.color.white));
        mFTmpDialog.setRidSprite(R.drawable.icon_delete_svg);

        mFTmpDialog.show();
    }

    private void showRemoveFromNetConfirm() {
        mFTmpDialog.clear();
        mFTmpDialog.setDialogCancelListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // close dialog
                mFTmpDialog.dismiss();
            }
        });

        mFTmpDialog.setDialogOkListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mFTmpDialog.dismiss();

                mFSpinningWait.setMessageText(getString(R.string.remove_ap_dialog_title));
                mFSpinningWait.show();

                // Unlike delete, the offline notice here depends on shouldShowOfflineMessage
                // rather than isApOnline; removeFromNetwork is called in every case.
                if (mViewModel.isConfigured() && mViewModel.shouldShowOfflineMessage()) {
                    showApOfflineMessage(mApName.getText().toString() + " is Offline");
                }

                mViewModel.removeFromNetwork();
            }
        });

        // Names both the access point and the network it is being removed from.
        mFTmpDialog.setTitle("Remove " + mViewModel.getApName() + " from " + mViewModel.getNetworkName());
        mFTmpDialog.setMessage(getString(R.string.remove_ap_confirm_msg));
        mFTmpDialog.setModal(true);
        mFTmpDialog.setStrOk("Remove");
        mFTmpDialog.setStrCancel("Cancel");

        mFTmpDialog.setRidSprite(R.drawable.icon_sun_svg);

        mFTmpDialog.show();
    }

    private void showRebootConfirm() {
        mFTmpDialog.clear();
        mFTmpDialog.setDialogCancelListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // close dialog
                mFTmpDialog.dismiss();
            }
        });

        mFTmpDialog.setDialogOkListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mFTmpDialog.dismiss();

                mFSpinningWait.setMessageText(getString(R.string.restart_ap_dialog_title));
                mFSpinningWait.show();

                // Unlike delete and remove, reboot is only sent when the access point is
                // configured and online. Otherwise the spinner is dismissed and only a message
                // shows.
                if (mViewModel.isConfigured() && mViewModel.isApOnline()) {
                    mViewModel.rebootAp();
                } else {
                    // No request is sent on this path, so no event will arrive to close the
                    // spinner; it has to be dismissed here.
                    mFSpinningWait.dismiss();
                    showBasicMessage(getString(R.string.reboot_ap_offline_msg));
                }
            }
        });

        mFTmpDialog.setTitle("Reboot " + mViewModel.getApName());
        mFTmpDialog.setMessage(getString(R.string.restart_ap_msg));
        mFTmpDialog.setModal(true);
        mFTmpDialog.setStrOk("Confirm");
        mFTmpDialog.setStrCancel("Cancel");

        mFTmpDialog.setRidSprite(R.drawable.icon_sun_svg);

        mFTmpDialog.show();
    }


    /**
     * Hides the X again because the title bar is shared with the fragment being returned to.
     */
    private void returnToDetailsScreen() {
        mFCommandDispatcher.SwitchToPreviousFrag();
        mFTitleBar.enableBtnCloseXLeft(false);
    }

    @Override
    public void onTriggered(CJSEventWrapper event) {
        // Events can arrive after the fragment is detached; with no activity there is no UI to
        // update, so the event is dropped.
        if (getActivity() == null) {
            return;
        }
        // Whatever thread delivers the event, all view and dialog changes below are posted to the
        // UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Dismissed first for every event type, including types with no case below, so any
                // result ends the wait.
                mFSpinningWait.dismiss();
                switch (event.eventType) {
                    case NO_INTERNET_EVENT:
                        mFSpinningWait.dismiss();
                        showBasicMessage(getString(R.string.no_internet_message));
                        break;

                    // Delete, update, remove and reboot share one pattern: failure keeps the user
                    // on this screen with a message, success leaves for the main fragment.
                    case DELETE_AP_COMPLETE:
                        if (!event.isSuccess) {
                            showBasicMessage("Failed to Delete AP. Please try again.");
                        } else {
                            mFCommandDispatcher.switchto(R.id.id_app_command_main_fragment);
                        }
                        break;

                    case AP_DETAILS_UPDATED:
                        mFSpinningWait.dismiss();
                        if (!event.isSuccess) {
                            showBasicMessage("Failed to update Ap details.");
                        } else {
                            mFCommandDispatcher.switchto(R.id.id_app_command_main_fragment);
                        }
                        break;

                    case AP_REMOVE_COMPLETED:
                        if (!event.isSuccess) {
                            showBasicMessage("Failed to Remove AP. Please try again.");
                        } else {
                            mFCommandDispatcher.switchto(R.id.id_app_command_main_fragment);
                        }
                        break;

                    // A successful reboot also leaves this screen, just like delete and remove.
                    case CLOUD_REBOOT_UI_UPDATE:
                        if (!event.isSuccess) {
                            showBasicMessage("Failed to reboot Access Point.");
                        } else {
                            mFCommandDispatcher.switchto(R.id.id_app_command_main_fragment);
                        }
                        break;
                }
            }
        });
    }
}
