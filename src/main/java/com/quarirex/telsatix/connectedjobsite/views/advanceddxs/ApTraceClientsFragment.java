/*
 * Inflates the trace-clients layout and does nothing more with it. It runs base setup and joins
 * the event bus while creating its view, and leaves onViewCreated empty, so the screen shows only
 * what the layout itself declares.
 */
package com.quarirex.telsatix.connectedjobsite.views.advanceddxs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarirex.telsatix.connectedjobsite.FragmBaseFragment;
import com.quarirex.telsatix.connectedjobsite.R;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;

public class ApTraceClientsFragment extends FragmBaseFragment
{

	@SuppressWarnings("deprecation")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		initializeBase();
		CJSEventBus.getInstance().addListener(this);
		View v = inflater.inflate(R.layout.fragm_ap_trace_clients, container, false);





		return v;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

	}


	
}
