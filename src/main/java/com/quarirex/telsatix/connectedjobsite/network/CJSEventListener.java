/*
 * CJSEventBus calls this once for each wrapped event it reports.
 */
package com.quarirex.telsatix.connectedjobsite.network;

public interface CJSEventListener {
    void onTriggered(CJSEventWrapper event);
}
