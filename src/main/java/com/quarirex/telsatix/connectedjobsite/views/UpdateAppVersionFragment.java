/*
 * Shows the update screen with its title bar cleared and hidden. The update button opens the app's
 * store listing in whatever viewer the system picks. The Not now button is hidden when ForceUpdate
 * is set, and otherwise it switches to the login fragment.
 */
package com.quarirex.telsatix.connectedjobsite.views;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarirex.telsatix.connectedjobsite.FragmBaseFragment;
import com.quarirex.telsatix.connectedjobsite.R;
import com.quarirex.telsatix.connectedjobsite.newarch.service.CJSSessionManager;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * Update screen opened by the login's version check. With the arg "ForceUpdate" the user cannot
 * go on (ActivityMain also ignores Back here); otherwise "Not now" returns to the login.
 */
public class UpdateAppVersionFragment extends FragmBaseFragment {

    @Inject
    CJSSessionManager mSessionMgr;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so mSessionMgr is already set when any later
        // lifecycle step runs.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initializeBase();
        gaSetScreenName("Update App");
        mFTitleBar.clear();
        mFTitleBar.hide();
        View view = inflater.inflate(R.layout.fragm_update_app, container, false);
        // A missing arguments bundle and a missing key both count as not forced, since getBoolean
        // returns false for an absent key.
        boolean force = getArguments() != null && getArguments().getBoolean("ForceUpdate");
        view.findViewById(R.id.btnUpdateApp).setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.telsatix.connectedjobsite"))));
        View notNow = view.findViewById(R.id.btnNotNow);
        // GONE rather than INVISIBLE, so the hidden button also gives up its space in the layout.
        notNow.setVisibility(force ? View.GONE : View.VISIBLE);
        notNow.setOnClickListener(v -> mFCommandDispatcher.switchto(R.id.id_app_command_fragm_login));
        return view;
    }
}
