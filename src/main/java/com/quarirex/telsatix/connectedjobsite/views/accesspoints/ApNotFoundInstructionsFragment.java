package com.quarirex.telsatix.connectedjobsite.views.accesspoints;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarirex.telsatix.connectedjobsite.FragmBaseFragment;
import com.quarirex.telsatix.connectedjobsite.R;
import com.quarirex.telsatix.connectedjobsite.data.PreferenceStore;

/**
 * Help shown once when every AP of the jobsite the phone is on is offline; it links to the LED
 * help and back to the dashboard.
 */
public class ApNotFoundInstructionsFragment extends FragmBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initializeBase();
        gaSetScreenName("APs Offline");
        // Stored at once, so the dashboard does not open this page again until the next login.
        PreferenceStore.getInstance().setAllApOfflineScreenShown(true);
        setShowLogoOnly();
        View view = inflater.inflate(R.layout.fragm_ap_not_found, container, false);
        TextView title = view.findViewById(R.id.apNotFoundTitle);
        // The title font is looked up by the view's id.
        title.setTypeface(mFontMgr.GetFontTypeface(R.id.apNotFoundTitle));
        view.findViewById(R.id.ledInfoLink).setOnClickListener(v -> mFCommandDispatcher.switchto(R.id.id_app_command_led_info));
        // Switches straight to the dashboard rather than going back to the previous fragment.
        view.findViewById(R.id.btnReturn).setOnClickListener(v -> mFCommandDispatcher.switchto(R.id.id_app_command_main_fragment));
        return view;
    }
}
