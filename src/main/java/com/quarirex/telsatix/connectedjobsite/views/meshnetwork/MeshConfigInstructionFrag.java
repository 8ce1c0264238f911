/*
 * Instruction screen that gets the phone onto the view model's temporary SSID before the user
 * creates a new mesh network or joins an existing one. onCreate loads the network for an optional
 * "NetworkId" argument, and isConfigNewNetwork then picks which texts, steps and diagram appear.
 * The Wi-Fi button calls connectToSSID and waits for a CONNECT_WIFI_SSID_COMPLETE event from the
 * CJSEventBus. If the phone is not on the temporary SSID, the system Wi-Fi settings open and
 * onResume continues the flow on return. prepareAndGotoNextFragment checks the current SSID, then
 * moves to the new-network screen or the join-network screen.
 */
package com.quarirex.telsatix.connectedjobsite.views.meshnetwork;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.quarirex.telsatix.connectedjobsite.FragmBaseFragment;
import com.quarirex.telsatix.connectedjobsite.R;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventWrapper;
import com.quarirex.telsatix.connectedjobsite.newarch.viewmodel.MeshInstructionsViewModel;
import com.quarirex.telsatix.connectedjobsite.widgets.TitleBar;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class MeshConfigInstructionFrag extends FragmBaseFragment {

    private static final String TAG = "ConfigInstr";

    private TextView mInstruction1;
    private TextView mInstruction2;
    private TextView mInstruction3;
    private TextView mInstruction4;
    private View mStep2Container;
    private TextView mStep3Label;
    private TextView mStep4Label;
    private TextView mSubtitleTxt;
    private ImageView mInstructDiagram;
    private TextView mMeshInstructionTv;
    private Button mGotoWifiSettings;
    /**
     * Makes the connect outcome count only once. It is set when the click handler has already
     * reported a failure or when onTriggered handles the first completion event, and it is reset
     * on each button press.
     */
    private boolean setSSIDHandled = false;

    /**
     * Set just before Wi-Fi settings open so that the next onResume runs the SSID check; cleared
     * there so that later resumes don't repeat it.
     */
    private boolean wasSettingsLaunched = false;

    private TextView mTitleText;

    private MeshInstructionsViewModel mViewModel;

    /**
     * Injected in onAttach before onCreate uses it to build the view model.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeBase();

        gaSetScreenName("Create/Join Network Instructions");

        CJSEventBus.getInstance().addListener(this);

        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(MeshInstructionsViewModel.class);

        String networkId = "";
        Bundle args = getArguments();
        if (args != null) {
            // With no arguments, or no key, networkId stays empty and is still passed to
            // loadNetworkInfo.
            networkId = args.getString("NetworkId", "");
        }

        mViewModel.loadNetworkInfo(networkId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frag_config_instruction_v2, container, false);

        mInstruction1 = v.findViewById(R.id.instr1Tv);
        mInstruction2 = v.findViewById(R.id.instr2Tv);
        mInstruction3 = v.findViewById(R.id.instr3Tv);
        mInstruction4 = v.findViewById(R.id.instr4Tv);

        mStep2Container = v.findViewById(R.id.connect_ethernetStep);

        mStep3Label = v.findViewById(R.id.step3Label);
        mStep4Label = v.findViewById(R.id.step4Label);
        mSubtitleTxt = v.findViewById(R.id.instr_subtitle);
        mInstructDiagram = v.findViewById(R.id.instruct_diagram);
        mMeshInstructionTv = v.findViewById(R.id.meshSetupInstructions);

        // Mobile data is switched off every time the view is built.
        mWifiHandler.enableMobileData(false);

        // In the join flow the subtitle names the network and the instruction line ends with add
        // AP to "name"; the new-network flow appends " get started" instead. Both append to the
        // freshly inflated layout text.
        if (!mViewModel.isConfigNewNetwork()) {
            String subtitle = getResources().getString(R.string.join_existing_network);
            subtitle += " '" + mViewModel.getNetworkName() + "'";
            mSubtitleTxt.setText(subtitle);

            String mshIns = mMeshInstructionTv.getText() + " add AP to \"" + mViewModel.getNetworkName() + "\"";
            mMeshInstructionTv.setText(mshIns);
        } else {
          String mshIns = mMeshInstructionTv.getText() + " get started";
          mMeshInstructionTv.setText(mshIns);
        }

        mGotoWifiSettings = v.findViewById(R.id.gotoWifiSettingsBtn);
        // The button label is a format string filled in with the temporary SSID.
        mGotoWifiSettings.setText(getResources().getString(R.string.goto_wifi_settings_label, mViewModel.getTempSSID()));

        v.findViewById(R.id.gotoWifiSettingsBtn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // Reset before each attempt so that the coming completion event is handled.
                    setSSIDHandled = false;
                    mFSpinningWait.setMessageText("Attempting to connect to: "+mViewModel.getTempSSID());
                    mFSpinningWait.show();
                    Log.d("APP DEBUG!!!!!", "connectToSSID called");
                    // On a false return the failure is reported here: the spinner closes,
                    // onTempSsidConnectResult(false) opens Wi-Fi settings, and the flag stops a
                    // later completion event from acting again.
                    if( mWifiHandler.connectToSSID(mViewModel.getTempSSID(), "")== false) {
                        mFSpinningWait.dismiss();
                        Log.d("APP DEBUG!!!!!", "connectToSSID result failed");
                        onTempSsidConnectResult(false);
                        setSSIDHandled = true;
                    }
                }
                catch(Exception ex )
                {
                    // Any exception takes the same failure path as a false return; String.valueOf
                    // keeps a null message from breaking the log call.
                    Log.d(TAG, String.valueOf(ex.getMessage()));
                    mFSpinningWait.dismiss();
                    Log.d("APP DEBUG!!!!!", "connectToSSID exception");
                    onTempSsidConnectResult(false);
                    setSSIDHandled = true;
                }
            }
        });

        v.findViewById(R.id.backBtn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mFCommandDispatcher.SwitchToPreviousFrag();
            }
        });

        // Styling depends on the flow flag, so it runs after onCreate has loaded the view model.
        styleInstrText(mViewModel.isConfigNewNetwork());

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setBasicTitleWithText(getString(R.string.config_new_ap_title), new TitleBar.TitleBarBtnClickListener() {
            @Override
            public void onClick() {
                mFCommandDispatcher.SwitchToPreviousFrag();
            }
        });

        // Only the join flow replaces the title that was just set.
        if (!mViewModel.isConfigNewNetwork()) {
            //we choose to join existing network
            mFTitleBar.setText(getString(R.string.join_network_label));
        }
    }

    /**
     * Returns black for both flows; the flag is not read, so every highlighted span gets the same
     * colour.
     */
    private int getColor(boolean newNetworkFlow) {
        return getResources().getColor(R.color.black);
    }

    /**
     * Each step string marks with one '|' where its highlighted part starts. The marker is removed
     * and a colour span covers the text from that index to the end, so "Plug in |the unit" becomes
     * "Plug in the unit" with a span from 8 to 16. Each string must contain a '|', since a start
     * of -1 is not a valid span position.
     */
    private void styleInstrText(boolean newNetworkFlow) {
        String inst1 = getResources().getString(R.string.instr_step_1);

        int txtSt = inst1.indexOf("|");
        inst1 = inst1.replace("|", "");
        Spannable spannable = new SpannableString(inst1);

        spannable.setSpan(new ForegroundColorSpan(
                getColor(newNetworkFlow)), txtSt, inst1.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mInstruction1.setText(spannable);

        // The join flow hides the step 2 container, renumbers steps 3 and 4 as 2 and 3, and shows
        // the join diagram; the new-network flow styles step 2 instead.
        if (!newNetworkFlow) {
            mStep2Container.setVisibility(View.GONE);
            mStep3Label.setText("2");
            mStep4Label.setText("3");

            mInstructDiagram.setImageResource(R.mipmap.join_ap_to_mesh_diagram);
        } else {
            String inst2 = getResources().getString(R.string.instr_step_2);

            txtSt = inst2.indexOf("|");
            inst2 = inst2.replace("|", "");
            spannable = new SpannableString(inst2);

            spannable.setSpan(new ForegroundColorSpan(
                    getColor(newNetworkFlow)), txtSt, inst2.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            mInstruction2.setText(spannable);
        }

        String inst3 = getResources().getString(R.string.instr_step_3);

        txtSt = inst3.indexOf("|");
        inst3 = inst3.replace("|", "");
        spannable = new SpannableString(inst3);

        spannable.setSpan(new ForegroundColorSpan(
                getColor(newNetworkFlow)), txtSt, inst3.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mInstruction3.setText(spannable);

        // The temporary SSID is filled into step 4 before the marker is located, so the span
        // indexes refer to the final text.
        String inst4 = getResources().getString(R.string.instr_step_4, mViewModel.getTempSSID());
        txtSt = inst4.indexOf("|");
        inst4 = inst4.replace("|", "");
        spannable = new SpannableString(inst4);

        spannable.setSpan(new ForegroundColorSpan(
                getColor(newNetworkFlow)), txtSt, inst4.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mInstruction4.setText(spannable);
    }

    /**
     * Handles the temporary SSID connect result.
     */
    @Override
    public void onTriggered(final CJSEventWrapper event) {

        // Posted to the UI thread because the handler touches the spinner, dialogs and navigation.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (event.eventType) {
                    case CONNECT_WIFI_SSID_COMPLETE:
                    {
                        mFSpinningWait.dismiss();
                        Log.d("APP DEBUG!!!!!", "CONNECT_WIFI_SSID_COMPLETE result: " + event.isSuccess);
                        // Ignores a completion that arrives after the click handler already
                        // reported failure, and any repeat event.
                        if(setSSIDHandled )
                            break;
                        setSSIDHandled = true;

                        // Compares the current SSID with the temporary one, ignoring case. If they
                        // differ, Wi-Fi settings open and onResume takes over; otherwise the
                        // event's success flag decides.
                        if(!mWifiHandler.getCurrentSSid().equalsIgnoreCase(mViewModel.getTempSSID())) {
                            //open the settings and wait until the user is connected to the temp ssid
                            gotoSettings();
                        }
                        else { //already connected to the temp ssid
                            onTempSsidConnectResult(event.isSuccess);
                        }

                    }
                    break;

                    default:
                        break;
                }

            }
        });
    }


    @Override
    public void onResume() {
        // Runs before super.onResume, so a return from settings goes straight to the SSID check.
        if(wasSettingsLaunched) { //returning from the wifi settings
            wasSettingsLaunched = false;
            prepareAndGotoNextFragment();
        }

        super.onResume();
    }

        /**
         * verifies the success of the connection to the temp ssid
         * @param isSuccess whether the connection succeeded
         */
    public void onTempSsidConnectResult(boolean isSuccess) {

        // Success goes straight to the SSID check. Failure opens Wi-Fi settings so the user can
        // connect by hand, and the check runs on return.
        if(isSuccess) {
            prepareAndGotoNextFragment();
        }
        else {
            gotoSettings();
        }

    }

    private void gotoSettings() {
        wasSettingsLaunched = true;
        Intent wifiSettingsIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        startActivity(wifiSettingsIntent);
    }

    //checks the connection to the current ssid before proceeding to next fragment
    private void prepareAndGotoNextFragment()
    {
        Log.d("APP DEBUG!!!!!", "Prepare to go to next fragment");

        String ssid = mWifiHandler.getCurrentSSid();

        Log.d(TAG, ">>>>>>>>>Join mesh result for connected ssid: " + ssid);
        // On a mismatch the user stays on this screen with a message and can press the button
        // again.
        if(!ssid.equalsIgnoreCase(mViewModel.getTempSSID())) {
           showBasicMessage(getString(R.string.join_temp_ssid_fail_msg));
      }
      else {
          if (mViewModel.isConfigNewNetwork()) {
              mFCommandDispatcher.switchto(R.id.id_app_command_new_network_fragment);
          } else {
              Bundle b = new Bundle();
              b.putString("NetworkId", mViewModel.getNetworkId());
              // The join flow forwards the network id so the join screen's onCreate can load it;
              // the new-network screen receives no arguments.
              mFCommandDispatcher.switchto(R.id.id_app_command_ap_join_network_fragment, b);

          }
      }
  }
}
