/*
 * Turns a parent list into the flat rows a RecyclerView shows. mExpanded holds each parent's
 * state, buildRows rebuilds mRows from it, and the item count, view type and binding methods all
 * read mRows. Each parent holder gets a back-reference to this adapter in onCreateViewHolder, so a
 * click on a parent row calls toggle. toggle flips the state, rebuilds the rows and reports the
 * inserted or removed range to RecyclerView.
 */
package com.quarirex.telsatix.connectedjobsite.views.expandablerecycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of parents, each followed by its children while it is
 * expanded. Parents start expanded when isInitiallyExpanded says so.
 */
public abstract class ExpandableRecyclerAdapter<P extends Parent<C>, C, PVH extends ParentViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<P> mParentList;
    /**
     * One flag per parent position, sized once in the constructor; buildRows indexes it with
     * parent positions.
     */
    private boolean[] mExpanded;
    /**
     * One entry per row shown: {parent position, child position}, the child position being -1 on
     * a parent row.
     */
    private List<int[]> mRows = new ArrayList<>();

    public ExpandableRecyclerAdapter(List<P> parentList) {
        mParentList = parentList;
        mExpanded = new boolean[parentList.size()];
        for (int i = 0; i < mExpanded.length; i++) {
            mExpanded[i] = parentList.get(i).isInitiallyExpanded();
        }
        buildRows();
    }

    public abstract PVH onCreateParentViewHolder(ViewGroup parentViewGroup, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup childViewGroup, int viewType);

    public abstract void onBindParentViewHolder(PVH parentViewHolder, int parentPosition, P parent);

    public abstract void onBindChildViewHolder(CVH childViewHolder, int parentPosition, int childPosition, C child);

    /**
     * Default types are 0 for parents and 1 for children. A subclass that returns other parent
     * types must also override isParentViewType, or onCreateViewHolder builds child holders for
     * its parent rows.
     */
    public int getParentViewType(int parentPosition) {
        return 0;
    }

    public int getChildViewType(int parentPosition, int childPosition) {
        return 1;
    }

    public boolean isParentViewType(int viewType) {
        return viewType == 0;
    }

    private void buildRows() {
        // Rebuilt from scratch on every call, so the work grows with the total number of rows.
        mRows.clear();
        for (int p = 0; p < mParentList.size(); p++) {
            mRows.add(new int[]{p, -1});
            List<C> children = mParentList.get(p).getChildList();
            // Collapsed parents and null child lists add no child rows. For parent A (expanded, 2
            // children) and parent B (collapsed, 1 child), the rows are {0,-1}, {0,0}, {0,1},
            // {1,-1}.
            for (int c = 0; mExpanded[p] && children != null && c < children.size(); c++) {
                mRows.add(new int[]{p, c});
            }
        }
    }

    @Override
    public int getItemCount() {
        return mRows.size();
    }

    @Override
    public int getItemViewType(int position) {
        int[] row = mRows.get(position);
        // A child position of -1 marks a parent row.
        return row[1] < 0 ? getParentViewType(row[0]) : getChildViewType(row[0], row[1]);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (isParentViewType(viewType)) {
            PVH parentViewHolder = onCreateParentViewHolder(viewGroup, viewType);
            // Only parent holders get the back-reference that lets their click call toggle.
            parentViewHolder.mAdapter = this;
            return parentViewHolder;
        }
        return onCreateChildViewHolder(viewGroup, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] row = mRows.get(position);
        P parent = mParentList.get(row[0]);
        if (row[1] < 0) {
            ((PVH) holder).setExpanded(mExpanded[row[0]]);
            onBindParentViewHolder((PVH) holder, row[0], parent);
        } else {
            // The child is fetched by the indexes stored in the row, so a child list changed since
            // the last buildRows can point to the wrong child.
            onBindChildViewHolder((CVH) holder, row[0], row[1], parent.getChildList().get(row[1]));
        }
    }

    void toggle(ParentViewHolder holder) {
        int position = holder.getAdapterPosition();
        // A holder with no adapter position, for example one being removed, ignores the click.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int parent = mRows.get(position)[0];
        boolean expand = !mExpanded[parent];
        mExpanded[parent] = expand;
        // The clicked holder is updated directly; the parent row itself is not reported as
        // changed.
        holder.setExpanded(expand);
        // Passes the state before the toggle.
        holder.onExpansionToggled(!expand);
        // Child rows always follow their parent, so the changed range starts at position + 1 and
        // its size is the difference in row counts. Expanding a parent at row 3 with 2 children
        // takes the count from 4 to 6 and inserts 2 rows at row 4.
        int oldCount = mRows.size();
        buildRows();
        if (expand) {
            notifyItemRangeInserted(position + 1, mRows.size() - oldCount);
        } else {
            notifyItemRangeRemoved(position + 1, oldCount - mRows.size());
        }
    }
}
