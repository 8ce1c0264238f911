/*
 * Turns command ids into screens: each id resolves to a newly built fragment that replaces
 * whatever sits in the activity's content container, while a few ids instead launch a browser or
 * an in-app activity and leave the screen as it is. Before each forward swap, the current fragment
 * and the target id are handed to a BackNavHandler. SwitchToPreviousFrag reads the saved args,
 * pops the previous id and replays switchto with mNavigatingBack set, so a back step does not
 * record itself as a new forward step.
 */
package com.quarirex.telsatix.connectedjobsite.core;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quarirex.telsatix.connectedjobsite.ActivityLegalConsent;
import com.quarirex.telsatix.connectedjobsite.FragmBaseFragment;
import com.quarirex.telsatix.connectedjobsite.FragmExerciseUI;
import com.quarirex.telsatix.connectedjobsite.FragmLogin;
import com.quarirex.telsatix.connectedjobsite.R;
import com.quarirex.telsatix.connectedjobsite.views.AccountSelectionFragment;
import com.quarirex.telsatix.connectedjobsite.views.MainFragmentV2;
import com.quarirex.telsatix.connectedjobsite.views.RegistrationFragment;
import com.quarirex.telsatix.connectedjobsite.views.UpdateAppVersionFragment;
import com.quarirex.telsatix.connectedjobsite.views.accesspoints.AddWifiAPFragment;
import com.quarirex.telsatix.connectedjobsite.views.accesspoints.ApNotFoundInstructionsFragment;
import com.quarirex.telsatix.connectedjobsite.views.accesspoints.ApRegisteredFragment;
import com.quarirex.telsatix.connectedjobsite.views.accesspoints.EditApFragment;
import com.quarirex.telsatix.connectedjobsite.views.accesspoints.ManageApFragment;
import com.quarirex.telsatix.connectedjobsite.views.advanceddxs.ApMonitorFragment;
import com.quarirex.telsatix.connectedjobsite.views.advanceddxs.ApTraceFragment;
import com.quarirex.telsatix.connectedjobsite.views.advanceddxs.MeshVisFragment;
import com.quarirex.telsatix.connectedjobsite.views.advanceddxs.NetworkDetailsFragment;
import com.quarirex.telsatix.connectedjobsite.views.meshnetwork.JoinNetworkFragment;
import com.quarirex.telsatix.connectedjobsite.views.meshnetwork.MeshConfigInstructionFrag;
import com.quarirex.telsatix.connectedjobsite.views.meshnetwork.MeshSetupFragment;
import com.quarirex.telsatix.connectedjobsite.views.meshnetwork.NewNetMainContainerFrag;
import com.quarirex.telsatix.connectedjobsite.views.meshnetwork.NewNetSsidsInfoFrag;
import com.quarirex.telsatix.connectedjobsite.views.tutorials.LedInfoFragment;
import com.quarirex.telsatix.connectedjobsite.views.tutorials.OnboardingMainFragment;

public class CommandDispatcher {

    private static final String TAG = "{CommandDispatcher}";

    /**
     * Host activity; it supplies the support fragment manager for swaps and starts the browser and
     * legal-consent activities.
     */
    private AppCompatActivity mAc;

    /**
     * Created per dispatcher, so the back history lives only as long as this object.
     */
    private BackNavHandler mBackNavHandler;

    /**
     * True only while SwitchToPreviousFrag is replaying a switch; its finally block resets it.
     */
    private boolean mNavigatingBack;

    public CommandDispatcher(AppCompatActivity ac){
        mAc = ac;
        mBackNavHandler = new BackNavHandler();
    }

    ///////////////////////////////////////////////////////////////
    // step 1: call this method as a click handler
    // step 2: handle on the new fragment when it is created
    //////////////////////////////////////////////////////////////
    public void switchto(int targetFragmId){
        switchto(targetFragmId, null);
    }

    /**
     * Does nothing when the id resolves to null, which covers both unknown ids and ids that open
     * another activity, so those leave the back stack untouched.
     */
    public void switchto(int targetFragmId,Bundle args) {

        Fragment newFragm = dereferenceFragmByID(targetFragmId);
        if (newFragm != null) {

            Log.d(TAG, "switchto()- new fragment XXX");
            System.out.println(">>>>>>FRAgment tag: " + newFragm.getTag());

            FragmentManager fm = mAc.getSupportFragmentManager();

            // look for the content placeholder
            FragmBaseFragment foundFragment = (FragmBaseFragment) fm.findFragmentById(R.id.llContainer_content);

            // save the current fragment in back nav stack, unless going back
            if (!mNavigatingBack) {
                // Pushed before the transaction so the recorded fragment is the one still on
                // screen, not the incoming one.
                mBackNavHandler.PushPrevFragToNavStack(foundFragment, targetFragmId);
            }

            // pass the caller's args on to the new fragment
            if (args != null) {
                // Set before the commit so the new fragment can read them through getArguments
                // once it is created.
                newFragm.setArguments(args);
            }

            // swap in new fragment
            FragmentTransaction ft = fm.beginTransaction();
            // replace removes the fragment currently in the container and adds the new one in its
            // place.
            ft.replace(R.id.llContainer_content, newFragm);

            // Unlike commit, this does not throw after the activity has saved its state, but the
            // swap can then be lost if the activity is restored.
            ft.commitAllowingStateLoss();

        }

    }


    //-----------------------------------------------------------
    public void SwitchToPreviousFrag(){

        // Peek the args set that are on stack for the previous fragment
        Bundle bundle = mBackNavHandler.PeekNavBundle();
        // pop the previous fragment id
        int prevFragmId = mBackNavHandler.PopNavId();

        // The bundle is peeked before the id is popped so both come from the same entry; a
        // negative id is taken as nothing to go back to, so the method returns with no screen
        // change and the peeked bundle goes unused.
        if( prevFragmId < 0 ) {
            return;
        }// if

        // Going back calls switchto without pushing the current fragment again.
        mNavigatingBack = true;
        // The flag is cleared in finally so that, even if the switch throws, later forward
        // switches still record back entries.
        try {
            if( bundle != null ) {
                // Re-applies the args the previous screen was opened with; with no bundle, the
                // one-argument overload passes null, so no arguments are set.
                switchto(prevFragmId, bundle);
            } else {
                switchto(prevFragmId);
            }// if
        } finally {
            mNavigatingBack = false;
        }

    }

    //----------------------------------------------------------------------------
    private Fragment dereferenceFragmByID(int id) {

        Log.d(TAG, "switchto()- " + id);

        Fragment fragm = null;

        // Every fragment case builds a new instance, so no fragment state carries over between
        // visits, and the cases that open an activity return fragm while it is still null.
        switch (id) {
            case R.id.id_app_command_main_fragment:
                 fragm = new MainFragmentV2();
                Log.d(TAG, "switchto()- new main fragment");
                return fragm;

            case R.id.id_app_command_account_select:
                return new AccountSelectionFragment();

            case R.id.id_app_command_fragm_login:
                fragm = new FragmLogin();
                Log.d(TAG, "switchto()- new fragm login");
                return fragm;

            case R.id.id_app_command_create_telsatix_account:
                return new RegistrationFragment();

            case R.id.id_app_command_cjs_tutorial:
                return new OnboardingMainFragment();

            case R.id.id_app_command_update_app:
                return new UpdateAppVersionFragment();

            case R.id.id_app_command__HelpAndSupport:
                // Opens the support page in whatever app handles ACTION_VIEW for the URL; the null
                // return means switchto makes no fragment change.
                mAc.startActivity(
                        new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://www.vendor.example/support")));
                return fragm;

            // This id and id_app_command_logout both lead to a fresh login screen.
            case R.id.id_app_command__Logout:
                return new FragmLogin();

            case R.id.id_app_command__PrivacyPolicy: {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.vendor.example/#/tac/privacy"));
                mAc.startActivity(browserIntent);
                return fragm;
            }

            case R.id.id_app_command_logout:
                 return new FragmLogin();

            case R.id.id_app_command__LicenseAgreement: {
                 // Opens ActivityLegalConsent in-app with the bundled EULA asset passed under the
                 // url extra, instead of sending the user to an external browser.
                 Intent browserIntent = new Intent(mAc, ActivityLegalConsent.class);
                 browserIntent.putExtra("url", "file:///android_asset/eula.htm");
                 mAc.startActivity(browserIntent);
                 return fragm;
            }

            case R.id.id_app_command_led_info:
                return new LedInfoFragment();

            case R.id.id_app_command__ExerciseUI:
                return new FragmExerciseUI();

            case R.id.id_app_command_ap_map:
                return new ApTraceFragment();

            case R.id.id_app_command_adv_ap_monitor:
                return new ApMonitorFragment();

            case R.id.id_app_command_advanced_net_stats:
                return new MeshVisFragment();

            case R.id.id_app_command_create_mesh_instruction:
                return new MeshConfigInstructionFrag();

            case R.id.id_app_command_new_network_fragment:
                return new NewNetMainContainerFrag();

            case R.id.id_app_command_ap_not_found_instructions:
                return new ApNotFoundInstructionsFragment();

            case R.id.id_app_command_ap_join_network_fragment:
                return new JoinNetworkFragment();

            // This id and id_app_command__mesh_setup both build a MeshSetupFragment.
            case R.id.id_app_command_config_network_fragment:
                return new MeshSetupFragment();

            // This id and id_app_command_edit_network both build NewNetSsidsInfoFrag.
            case R.id.id_app_command_edit_ssid_page:
                return new NewNetSsidsInfoFrag();

            case R.id.id_app_command_edit_network:
                return new NewNetSsidsInfoFrag();

            case R.id.id_app_command_manage_ap_fragment:
                return new ManageApFragment();

            case R.id.id_app_command_edit_ap:
                return new EditApFragment();

            case R.id.id_app_command__mesh_setup:
                return new MeshSetupFragment();

            case R.id.id_app_command_ap_registered_fragment:
                return new ApRegisteredFragment();

            case R.id.id_app_command_network_details:
                return new NetworkDetailsFragment();

            case R.id.id_app_command__register_ap:

                fragm = new AddWifiAPFragment();
                Log.d(TAG, "switchto()- new fragment register ap");
                return fragm;

            default:
                break;


        }// switch


        // Reached for ids not in the switch, so switchto ignores them.
        return null;
    }


}
