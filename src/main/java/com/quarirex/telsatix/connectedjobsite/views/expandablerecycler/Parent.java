package com.quarirex.telsatix.connectedjobsite.views.expandablerecycler;

import java.util.List;

//a parent object that can have N number of children
public interface Parent<C> {

    /**
     * Get the Parents children.  Parent instances could keep a List<C> in the implementation or create the List<C> when
     * getChildList() is called.
     *
     * @return List of this Parents children.
     */
    List<C> getChildList();

    /**
     * Whether this parent's children are shown when the list is first built; the dashboard
     * networks always return true.
     */
    boolean isInitiallyExpanded();
}
