/*
 * Holds a CommandDispatcher handed in through setDispatcher and offers a no-op bus handler for
 * subclasses to override.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.viewmodel;

import androidx.lifecycle.ViewModel;

import com.quarirex.telsatix.connectedjobsite.core.CommandDispatcher;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventListener;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventWrapper;

public class BaseViewModel extends ViewModel
        implements CJSEventListener, IViewToViewModel {

    protected CommandDispatcher mCommandDispatcher;

    @Override
    public void setDispatcher(CommandDispatcher dispatcher) {
        mCommandDispatcher = dispatcher;
    }

    @Override
    protected void onCleared() {
        // Drops the dispatcher reference so that it is not kept once the view model is cleared.
        mCommandDispatcher = null;
    }

    /**
     * This handler is empty, so subclasses react to events only by overriding it.
     */
    @Override
    public void onTriggered(CJSEventWrapper event) {

    }
}
