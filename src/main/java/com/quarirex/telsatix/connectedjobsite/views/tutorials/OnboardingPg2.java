/*
 * Inflates the second onboarding page's layout without attaching it to the container;
 * initializeBase from the base fragment runs first.
 */
package com.quarirex.telsatix.connectedjobsite.views.tutorials;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarirex.telsatix.connectedjobsite.FragmBaseFragment;
import com.quarirex.telsatix.connectedjobsite.R;

public class OnboardingPg2 extends FragmBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initializeBase();

        View rootView = inflater.inflate(R.layout.fragm_onboarding_pg2, container, false);

        return rootView;
    }

    /**
     * No views are looked up or given listeners here.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

    }
}
