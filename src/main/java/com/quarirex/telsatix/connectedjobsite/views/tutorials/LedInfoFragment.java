/*
 * Static help page with no data or state: onCreateView sets up the base, records the screen name,
 * gives the title bar a back button that returns to the previous fragment and inflates the LED
 * help layout.
 */
package com.quarirex.telsatix.connectedjobsite.views.tutorials;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarirex.telsatix.connectedjobsite.FragmBaseFragment;
import com.quarirex.telsatix.connectedjobsite.R;
import com.quarirex.telsatix.connectedjobsite.widgets.TitleBar;

/**
 * Static help page: what the AP's LED colours mean.
 */
public class LedInfoFragment extends FragmBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initializeBase();
        gaSetScreenName("LED Info");
        setBasicTitleWithText("LED Status", new TitleBar.TitleBarBtnClickListener() {
            @Override
            public void onClick() {
                mFCommandDispatcher.SwitchToPreviousFrag();
            }
        });
        // Not attached to the container here; the fragment manager adds the returned view itself.
        return inflater.inflate(R.layout.fragm_led_info, container, false);
    }
}
