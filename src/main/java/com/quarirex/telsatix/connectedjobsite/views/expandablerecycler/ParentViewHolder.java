package com.quarirex.telsatix.connectedjobsite.views.expandablerecycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of a parent row of an ExpandableRecyclerAdapter; a click on the row expands or
 * collapses its children.
 */
public class ParentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * This is set by the adapter in onCreateViewHolder and stays null on a holder made anywhere
     * else.
     */
    ExpandableRecyclerAdapter mAdapter;

    public ParentViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    /**
     * Called with the state the row is bound in and with each new state.
     */
    public void setExpanded(boolean expanded) {
    }

    /**
     * Called after setExpanded on a toggle; expanded is the state before it, so true means the
     * row is now collapsing.
     */
    public void onExpansionToggled(boolean expanded) {
    }

    @Override
    public void onClick(View v) {
        // Without an adapter a click does nothing.
        if (mAdapter != null) {
            mAdapter.toggle(this);
        }
    }
}
