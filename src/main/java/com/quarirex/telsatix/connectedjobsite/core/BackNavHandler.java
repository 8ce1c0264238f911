package com.quarirex.telsatix.connectedjobsite.core;

import android.os.Bundle;

import com.quarirex.telsatix.connectedjobsite.FragmBaseFragment;
import com.quarirex.telsatix.connectedjobsite.FragmLogin;
import com.quarirex.telsatix.connectedjobsite.R;
import com.quarirex.telsatix.connectedjobsite.views.MainFragmentV2;
import com.quarirex.telsatix.connectedjobsite.views.RegistrationFragment;
import com.quarirex.telsatix.connectedjobsite.views.accesspoints.AddWifiAPFragment;
import com.quarirex.telsatix.connectedjobsite.views.accesspoints.ApNotFoundInstructionsFragment;
import com.quarirex.telsatix.connectedjobsite.views.accesspoints.ApRegisteredFragment;
import com.quarirex.telsatix.connectedjobsite.views.accesspoints.EditApFragment;
import com.quarirex.telsatix.connectedjobsite.views.accesspoints.ManageApFragment;
import com.quarirex.telsatix.connectedjobsite.views.advanceddxs.ApMonitorFragment;
import com.quarirex.telsatix.connectedjobsite.views.advanceddxs.ApTraceFragment;
import com.quarirex.telsatix.connectedjobsite.views.advanceddxs.NetworkDetailsFragment;
import com.quarirex.telsatix.connectedjobsite.views.meshnetwork.JoinNetworkFragment;
import com.quarirex.telsatix.connectedjobsite.views.meshnetwork.MeshConfigInstructionFrag;
import com.quarirex.telsatix.connectedjobsite.views.meshnetwork.MeshSetupFragment;
import com.quarirex.telsatix.connectedjobsite.views.meshnetwork.NewNetMainContainerFrag;
import com.quarirex.telsatix.connectedjobsite.views.meshnetwork.NewNetSsidsInfoFrag;
import com.quarirex.telsatix.connectedjobsite.views.tutorials.LedInfoFragment;
import com.quarirex.telsatix.connectedjobsite.views.tutorials.OnboardingMainFragment;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Keeps the back-navigation history as an ordered stack of command ids, with the last entry pushed
 * being the next one to go back to.
 */
public class BackNavHandler implements iBackNavHandler
{
    /**
     * Holds one bundle per id, so pushing the same id twice keeps only the newest bundle, and
     * popping that id drops the bundle for both stack entries.
     */
    private HashMap<Integer, Bundle> mIdToBundleMap = new HashMap<>();//stores fragment command to bundle mapping
    private ArrayList<Integer> mNavStack = new ArrayList<>();   //we just need to save the id's so we can replay the bundle.


    /**
     * Stores the bundle before adding the id, so a later peek at the top id can find its bundle.
     */
    protected void pushNav(int fragmentId, Bundle navigationBundle)
    {
        mIdToBundleMap.put(fragmentId, navigationBundle);
        mNavStack.add(fragmentId);
    }

    protected void clearNavStack()
    {
        mIdToBundleMap.clear();
        mNavStack.clear();
    }

    //specifically this is for the backwards navigation fragments.  Some Navigation we don't want it on the stack.
    protected int deferenceIdByFragm(FragmBaseFragment fragment)
    {
        int ret = -1;
        if( fragment instanceof MainFragmentV2)
        {
            ret = R.id.id_app_command_main_fragment;

        }
        else if( fragment instanceof AddWifiAPFragment)
        {
            //we don't push this command for back nav
            ;
        }
        else if( fragment instanceof ManageApFragment)
        {
            ret = R.id.id_app_command_manage_ap_fragment;
        }
        else if( fragment instanceof MeshSetupFragment)
        {
            ret = R.id.id_app_command__mesh_setup;
        }
        else if( fragment instanceof FragmLogin)
        {
            ret = R.id.id_app_command_fragm_login;
        }
        else if( fragment instanceof JoinNetworkFragment)
        {
            //we don't push this command for back nav
            ;
        }
        else if( fragment instanceof NewNetMainContainerFrag)
        {
            //we don't push this command for back nav
            ;
        }
        else if( fragment instanceof MeshConfigInstructionFrag)
        {
            ret = R.id.id_app_command_create_mesh_instruction;
        }
        else if( fragment instanceof EditApFragment)
        {
            //we don't push this command for back nav
            ;
        }
        else if( fragment instanceof RegistrationFragment)
        {
            //we don't push this command for back nav
            ;
        }
        else if( fragment instanceof OnboardingMainFragment)
        {
            //we don't push this command for back nav
            ;
        }
        else if( fragment instanceof ApTraceFragment)
        {
            //we don't push this command for back nav
            ;
        }
        else if( fragment instanceof ApMonitorFragment)
        {
            //we don't push this command for back nav
            ;
        }
        else if( fragment instanceof ApNotFoundInstructionsFragment)
        {
            //we don't push this command for back nav
            ;
        }
        else if( fragment instanceof NetworkDetailsFragment)
        {
            ret = R.id.id_app_command_network_details;
        }
        else if( fragment instanceof NewNetSsidsInfoFrag)
        {
            //we don't push this command for back nav
            ;
        }
        else if( fragment instanceof LedInfoFragment)
        {
            ret = R.id.id_app_command_led_info;
        }
        else if( fragment instanceof ApRegisteredFragment)
        {
        }
        else
        {
            ;
        }

        return ret;
    }

    /**
     * Called with the fragment being left and the command about to run; it decides whether that
     * fragment becomes a back target.
     */
    @Override
    public void PushPrevFragToNavStack(FragmBaseFragment fragment, int intCommandForFragment)
    {
        //before pushing on stack, verify that it is not one of the exempt items
        if(intCommandForFragment == R.id.id_app_command_main_fragment)
        {
            clearNavStack();
        }
        else
        {
            //here's where we deference the class to an ID
            int intFragmentId = deferenceIdByFragm(fragment);
            // A -1 id means the fragment has no back entry, so nothing is pushed.
            if(intFragmentId != -1)
            {

                //Some transitions are not pushed for the 'back' operation
                if(     intCommandForFragment == R.id.id_app_command__mesh_setup &&
                        intFragmentId == R.id.id_app_command_create_mesh_instruction )
                {
                    return;
                }

                if(     (intCommandForFragment == R.id.id_app_command__Logout || intCommandForFragment == R.id.id_app_command_logout) &&
                        intFragmentId == R.id.id_app_command_main_fragment )
                {
                    //no going back once logged out.
                    return;
                }

                if(     intCommandForFragment == R.id.id_app_command_manage_ap_fragment &&
                        intFragmentId == R.id.id_app_command__mesh_setup )
                {
                    //don't chain from manage ap back to mesh setup.
                    return;
                }

                //finally push on stack
                Bundle fragmentBundle = fragment.getArguments();
                pushNav(intFragmentId, fragmentBundle);
            }
        }
    }

    /**
     * Only peeks: it returns the top entry's bundle without removing it, or
     * null when the stack is empty. Call it before PopNavId, which drops the bundle.
     */
    @Override
    public Bundle PeekNavBundle()
    {
        Bundle ret = null;
        int intIndex = mNavStack.size() - 1;    //peek at the last one.
        if(intIndex >= 0)
        {
            int fId = mNavStack.get(intIndex);
            ret = mIdToBundleMap.get(fId);
        }
        return ret;
    }

    /**
     * Removes the top entry and its bundle and returns its id, or -1 when the stack is empty.
     */
    @Override
    public int PopNavId()
    {
        int ret = -1;
        int intIndex = mNavStack.size() - 1;    //pop the last one.
        if(intIndex >= 0)
        {
            int fId = mNavStack.get(intIndex);
            ret = fId;
            // If the same id is still lower on the stack, its bundle is gone too, so a later peek
            // there returns null.
            mIdToBundleMap.remove(fId);
            mNavStack.remove(intIndex);
        }
        return ret;
    }
}
