/*
 * Dialog that lists network names as check boxes and tracks which ones are ticked. setNetworks
 * must be called before the view is created, because onCreateView builds the boxes from the stored
 * lists. The caller's single click listener serves Cancel, Clear and Done, and can then read
 * getSelectedNetworks or call resetSelection.
 */
package com.quarirex.telsatix.connectedjobsite.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.quarirex.telsatix.connectedjobsite.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Dashboard filter: one check box per network name. Cancel, Clear and Done go to the listener
 * set by the caller.
 */
public class NetworkFiltersDialog extends DialogFragment {

    private List<String> mNetworks = new ArrayList<>();
    private List<String> mSelected = new ArrayList<>();
    private View.OnClickListener mClickListener;
    private LinearLayout mList;

    /**
     * The selection is copied, since the caller's list may be fixed-size.
     */
    public void setNetworks(List<String> networks, List<String> selected) {
        // The network list is kept by reference, so a later change made by the caller shows up the
        // next time the boxes are rebuilt.
        mNetworks = networks;
        mSelected = new ArrayList<>(selected);
    }

    public void setClickListener(View.OnClickListener listener) {
        mClickListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_network_filters, container, false);
        mList = view.findViewById(R.id.filterList);
        showSelection();
        // The listener must already be set at this point; a later call to setClickListener does
        // not reach these buttons.
        view.findViewById(R.id.filterCancel).setOnClickListener(mClickListener);
        view.findViewById(R.id.filterClear).setOnClickListener(mClickListener);
        view.findViewById(R.id.filterDone).setOnClickListener(mClickListener);
        return view;
    }

    public void resetSelection() {
        mSelected.clear();
        showSelection();
    }

    public List<String> getSelectedNetworks() {
        return mSelected;
    }

    private void showSelection() {
        // Old boxes are removed first, so that a reset rebuilds the list instead of adding
        // duplicates.
        mList.removeAllViews();
        for (final String name : mNetworks) {
            CheckBox box = new CheckBox(getContext());
            box.setText(name);
            // setChecked runs before the listener is attached, so building the boxes adds nothing
            // to mSelected.
            box.setChecked(mSelected.contains(name));
            // Ticking a box adds the name and unticking removes one occurrence, which keeps
            // mSelected in step with the boxes.
            box.setOnCheckedChangeListener((button, checked) -> {
                if (checked) mSelected.add(name);
                else mSelected.remove(name);
            });
            mList.addView(box);
        }
    }
}
