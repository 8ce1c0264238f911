/*
 * Inflates the AP peers layout with no data binding; base setup and event-bus registration happen
 * in onCreateView, so they repeat each time the view is re-created.
 */
package com.quarirex.telsatix.connectedjobsite.views.advanceddxs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarirex.telsatix.connectedjobsite.FragmBaseFragment;
import com.quarirex.telsatix.connectedjobsite.R;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;

/**
 * Fragment that shows the AP peers
 */
public class ApTracePeersFragment extends FragmBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        initializeBase();
        CJSEventBus.getInstance().addListener(this);
        View fragmentLayout = inflater.inflate(R.layout.fragm_ap_trace_peers, container, false);
        return fragmentLayout;
    }

    /**
     * Nothing is attached to the view after inflation.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

}
