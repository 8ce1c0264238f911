/*
 * Shows the mesh trace path as a vertical list, fed by ApMapViewModel's map data. onAttach injects
 * the view-model factory, onCreate uses it to get the view model, onCreateView shows a loading
 * placeholder and spinner and sets up an empty list, and onViewCreated observes the data. Each
 * emitted list clears the loading state and replaces the adapter, whose rows are bound from
 * ApTraceData entries, with a null entry drawn as the Internet router. The view holder reads fonts
 * through the enclosing fragment's mFontMgr.
 */
package com.quarirex.telsatix.connectedjobsite.views.advanceddxs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarirex.telsatix.connectedjobsite.FragmBaseFragment;
import com.quarirex.telsatix.connectedjobsite.R;
import com.quarirex.telsatix.connectedjobsite.data.ApTraceData;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.newarch.viewmodel.ApMapViewModel;
import com.quarirex.telsatix.connectedjobsite.widgets.VerticalPathLink;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

/**
 * Fragment that shows the AP trace route (to Internet root)
 */
public class ApTracePathFragment extends FragmBaseFragment {

    /**
     * Filled during onAttach, and must be set before onCreate asks ViewModelProviders for the view
     * model.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Scoped to this fragment, so it outlives view re-creation and keeps the last loaded trace
     * data.
     */
    private ApMapViewModel mViewModel;
    protected RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView mPathRecycler;
    /**
     * Null until the first data arrives; each later emission swaps in a new adapter rather than
     * updating this one.
     */
    private ApTraceAdapter mTraceAdapter;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so viewModelFactory is already set when onCreate
        // runs.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initializeBase();
        // Registers this fragment on the shared event bus singleton.
        CJSEventBus.getInstance().addListener(this);

        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(ApMapViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The placeholder image and spinner stay up until the observer in onViewCreated gets its
        // first list.
        showLoadingImage(R.mipmap.skeleton_loading_map);
        mFSpinningWait.setMessageText("Loading AP trace path...");
        mFSpinningWait.show();
        View fragmentLayout = inflater.inflate(R.layout.fragm_ap_trace_path, container, false);
        mPathRecycler = fragmentLayout.findViewById(R.id.apPathList);

        mLayoutManager = new LinearLayoutManager(getActivity());
        mPathRecycler.setLayoutManager(mLayoutManager);
        mPathRecycler.setAdapter(mTraceAdapter); //initial value of null
        return fragmentLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Observing with the view lifecycle owner stops callbacks once the view is destroyed; a
        // re-created view observes again and LiveData hands it the latest list straight away.
        mViewModel.getMapData().observe(getViewLifecycleOwner(), new Observer<List<ApTraceData>>() {
            @Override
            public void onChanged(List<ApTraceData> traceData) {
                hideLoadingImage();
                mFSpinningWait.dismiss();
                // A new adapter per emission means the whole list is rebound; the activity passed
                // as context is not kept by the adapter.
                mTraceAdapter = new ApTraceAdapter(getActivity(), traceData);
                mPathRecycler.setAdapter(mTraceAdapter);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * simple recycler view adapter for displaying AP trace path through mesh network
     */
    public class ApTraceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Held by reference, one row per entry; null entries are allowed and mark the Internet
         * endpoint.
         */
        private List<ApTraceData> mTraces;

        public ApTraceAdapter(Context context, List<ApTraceData> traces) {
            mTraces = traces;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT);
            // Inflating without a parent drops the layout root's params, so full-width,
            // wrap-height params are set by hand on the next step.
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.ap_path_row,
                    null);
            row.setLayoutParams(params);

            // create a new view
            ApTraceViewHolder vh = new ApTraceViewHolder(row);
            return vh;
        }

        @Override
        public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder,
                                     int position) {
            // The cast holds because onCreateViewHolder only ever builds ApTraceViewHolder rows.
            ApTraceViewHolder pathViewHolder = (ApTraceViewHolder) holder;
            ApTraceData item = mTraces.get(position);

            if (item != null) {
                // Rows are recycled and the null branch hides these views, so they are made
                // visible again before binding a real AP.
                pathViewHolder.apSnr.setVisibility(View.VISIBLE);
                pathViewHolder.apRate.setVisibility(View.VISIBLE);
                pathViewHolder.pathLink.setVisibility(View.VISIBLE);
                pathViewHolder.apPerfText.setVisibility(View.VISIBLE);
                pathViewHolder.apLocation.setVisibility(View.VISIBLE);
                pathViewHolder.radioIcon.setVisibility(View.VISIBLE);

                pathViewHolder.apRadioBand.setText(item.bandLabel);
                pathViewHolder.apLocation.setText(item.location);
                pathViewHolder.apName.setText(item.name);

                // Text is built from the numbers as they are, e.g. rate 20 and snr 35 show "Rate:
                // 20" and "SNR: 35"; for wired units both views are hidden just below.
                pathViewHolder.apRate.setText("Rate: " + item.rate);
                pathViewHolder.apSnr.setText("SNR: " + item.snr);
                // Wired units show an Ethernet icon and "Wired" in place of the band, overwriting
                // the band label set above.
                if (item.isWiredUnit) {
                    pathViewHolder.apSnr.setVisibility(View.GONE);
                    pathViewHolder.apRate.setVisibility(View.GONE);
                    pathViewHolder.apRadioBand.setText("Wired");
                    pathViewHolder.radioIcon.setImageResource(R.mipmap.ethernet_icon);
                } else {
                    pathViewHolder.radioIcon.setImageResource(R.mipmap.icon_radio);
                    pathViewHolder.apSnr.setVisibility(View.VISIBLE);
                    pathViewHolder.apRate.setVisibility(View.VISIBLE);
                }

                // Label, path-link score and text color all come from the same entry, so they
                // change together.
                pathViewHolder.apPerfText.setText(item.performance);
                pathViewHolder.pathLink.setPerfScore(item.perfScore);
                pathViewHolder.apPerfText.setTextColor(item.color);

            } else {
                // this is the internet link, so show it as a router
                pathViewHolder.apImage.setImageResource(R.mipmap.router_icon);

                // The Internet row keeps only the icon, name and band text; every link-quality
                // view is hidden.
                pathViewHolder.apSnr.setVisibility(View.GONE);
                pathViewHolder.apRate.setVisibility(View.GONE);
                pathViewHolder.pathLink.setVisibility(View.GONE);
                pathViewHolder.apPerfText.setVisibility(View.GONE);
                pathViewHolder.apLocation.setVisibility(View.GONE);
                pathViewHolder.radioIcon.setVisibility(View.GONE);

                pathViewHolder.apRadioBand.setText("Router");
                pathViewHolder.apName.setText("INTERNET");
                // Clearing the background leaves the stats area plain for the router row.
                pathViewHolder.statsRow.setBackground(null);
            }
        }

        @Override
        public int getItemCount() {
            // Counts null entries too, since each becomes an Internet row.
            return mTraces.size();
        }
    }

    /**
     * view holder class for `AP path trace` display list
     */
    public class ApTraceViewHolder extends RecyclerView.ViewHolder {
        protected View row;
        protected ImageView apImage; //holds AP or router icon
        protected ImageView radioIcon;

        protected TextView apName; // AP friendly name;
        protected TextView apLocation;
        protected TextView apPerfText; // sub-optimal etc
        protected TextView apRadioBand;
        protected TextView apSnr;
        protected TextView apRate;
        protected VerticalPathLink pathLink;
        protected View statsRow;

        /**
         * Looks each view up once per row, so binding only sets content.
         */
        public ApTraceViewHolder(View view) {
            super(view);
            row = view;

            apImage = row.findViewById(R.id.apIcon);
            radioIcon = row.findViewById(R.id.radioIcon);
            pathLink = row.findViewById(R.id.apLinkPath);

            apName = row.findViewById(R.id.mapApName);
            // Only the name and performance text get custom typefaces, keyed by their view ids.
            apName.setTypeface(mFontMgr.GetFontTypeface(R.id.mapApName));

            apLocation = row.findViewById(R.id.apLocation);
            apPerfText = row.findViewById(R.id.apPathPerf);
            apPerfText.setTypeface(mFontMgr.GetFontTypeface(R.id.apPathPerf));

            apRadioBand = row.findViewById(R.id.radioBand);
            apSnr = row.findViewById(R.id.apSnr);
            apRate = row.findViewById(R.id.apRate);

            statsRow = row.findViewById(R.id.statsRow);
        }
    }
}
