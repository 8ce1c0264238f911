/*
 * Feeds a list of DashboardNetwork groups, each with its ApDashboardModel children, to the
 * expandable recycler base class. It inflates a header row or an AP row as the base class asks,
 * passes the shared event bus into each holder it creates, and leaves all binding to the holders'
 * bind methods.
 */
package com.quarirex.telsatix.connectedjobsite.views.expandablerecycler.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarirex.telsatix.connectedjobsite.R;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApDashboardModel;
import com.quarirex.telsatix.connectedjobsite.views.expandablerecycler.ExpandableRecyclerAdapter;
import com.quarirex.telsatix.connectedjobsite.views.interfaces.ItemTouchHelperAdapter;
import com.quarirex.telsatix.connectedjobsite.views.interfaces.OnStartDragListener;

import java.util.List;

public class MeshNetworkAdapter extends
        ExpandableRecyclerAdapter<DashboardNetwork, ApDashboardModel, NetworkGroupHolder, ApListHolder>
        implements ItemTouchHelperAdapter {

    private Context                         mContext;
    private List<DashboardNetwork>          mNetworks;
    private OnStartDragListener             mDragListener;
    private CJSEventBus                     mEventBus;
    private LayoutInflater                  mInflater;

    // Provide a suitable constructor (depends on the kind of dataset)
    public MeshNetworkAdapter(Context context, List<DashboardNetwork> networks, OnStartDragListener dragListener, CJSEventBus eventBus) {
        // The same list instance goes to the base class and is kept in mNetworks.
        super(networks);
        mContext = context;
        mNetworks = networks;
        mDragListener = dragListener;
        mEventBus = eventBus;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public NetworkGroupHolder onCreateParentViewHolder(ViewGroup parentViewGroup, int viewType) {
        NetworkGroupHolder pvh;
        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        View itemView = mInflater.inflate(R.layout.network_group_row, parentViewGroup, false);
        pvh = new NetworkGroupHolder(itemView, mEventBus);
        return pvh;
    }

    @Override
    public ApListHolder onCreateChildViewHolder(ViewGroup viewGroup, int viewType) {
        ApListHolder cvh;
        View itemView = mInflater.inflate(R.layout.ap_device_row, viewGroup, false);
        cvh = new ApListHolder(itemView, mEventBus );
        return cvh;
    }

    @Override
    public void onBindParentViewHolder(NetworkGroupHolder parentViewHolder, int position, DashboardNetwork parent) {
        parentViewHolder.bind(parent);
    }

    @Override
    public void onBindChildViewHolder(ApListHolder childViewHolder, int parentPosition, int childPosition, ApDashboardModel child) {
        // The child model alone is passed; the holder reads its state and firmware permission from
        // it.
        childViewHolder.bind(child);
    }

    @Override
    public int getChildViewType(int parentPosition, int childPosition) {
        // Every AP row reports view type 1, which isParentViewType rejects since it accepts only
        // 0, so child and group rows never share a type.
        return 1;
    }

    @Override
    public boolean isParentViewType(int viewType) {
        return viewType == 0;
    }

    @Override
    public void onItemDismiss(int position) {

    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        return false;
    }
}
