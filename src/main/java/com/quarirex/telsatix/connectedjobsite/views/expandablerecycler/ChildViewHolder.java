package com.quarirex.telsatix.connectedjobsite.views.expandablerecycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of a child row of an ExpandableRecyclerAdapter.
 */
public class ChildViewHolder extends RecyclerView.ViewHolder {

    /**
     * This holder has no behaviour of its own; subclasses hold the child row's views.
     */
    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
