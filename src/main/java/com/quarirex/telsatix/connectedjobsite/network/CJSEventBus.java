package com.quarirex.telsatix.connectedjobsite.network;

import java.util.ArrayList;
import java.util.List;

/**
 * A crude implementation of a "nervous system" for the activity. The goal of this class is to
 * more clearly define the input/output of events and state changes for all the connected views.
 *
 */
public class CJSEventBus {

    /**
     * Created eagerly when the class loads, so one bus is shared by the whole app.
     */
    private static final CJSEventBus ourInstance = new CJSEventBus();

    /**
     * The list is not synchronized, so listeners must be added, removed and notified on one
     * thread.
     */
    private List<CJSEventListener> mListeners = new ArrayList<>();
    private CJSEvent mLastEvent;

    public static CJSEventBus getInstance() {
        return ourInstance;
    }

    private CJSEventBus() {}

    public void addListener(CJSEventListener listener) {
        // Adding the same listener twice means it gets each event twice.
        mListeners.add(listener);
    }

    public void removeListener(CJSEventListener listener) {
        mListeners.remove(listener);
    }

    public void reportEvent(CJSEventWrapper event) {
        // Works on a snapshot so listeners can add or remove listeners inside onTriggered without
        // a ConcurrentModificationException.
        int length = mListeners.size();
        CJSEventListener [] list =  new CJSEventListener[length];
        mListeners.toArray(list);

        for(int x=0;x<length; x++) {
            // A listener that throws stops delivery to the listeners after it.
            list[x].onTriggered(event);
        }
    }

    public void reportEvent(CJSEvent event) {
        // This overload only records the event type for getLastTriggeredEvent and notifies no
        // listener.
        mLastEvent = event;
    }

    public CJSEvent getLastTriggeredEvent() {
        return mLastEvent;
    }
}
