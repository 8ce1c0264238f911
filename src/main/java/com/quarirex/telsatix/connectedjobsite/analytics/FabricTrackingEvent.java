/*
 * Wraps the Answers custom event type so that an event needs only a name.
 */
package com.quarirex.telsatix.connectedjobsite.analytics;

import com.crashlytics.android.answers.CustomEvent;

public class FabricTrackingEvent extends CustomEvent {

    public FabricTrackingEvent(String eventName) {
        super(eventName);
    }
}
