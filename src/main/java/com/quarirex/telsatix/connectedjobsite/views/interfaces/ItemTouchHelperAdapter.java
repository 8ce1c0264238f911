/*
 * Callbacks an adapter implements to handle list item moves and dismissals.
 */
package com.quarirex.telsatix.connectedjobsite.views.interfaces;

public interface ItemTouchHelperAdapter {

    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
