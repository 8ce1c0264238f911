/*
 * Contract for a view to hand its CommandDispatcher to a view model.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.viewmodel;

import com.quarirex.telsatix.connectedjobsite.core.CommandDispatcher;

public interface IViewToViewModel {
    void setDispatcher(CommandDispatcher commandDispatcher);
}
