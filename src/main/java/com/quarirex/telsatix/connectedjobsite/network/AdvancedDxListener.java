package com.quarirex.telsatix.connectedjobsite.network;

/**
 * Listener for advanced diagnostics results.
 */
public interface AdvancedDxListener {

    /**
     * Callback delivered when a trace has completed.
     * @param results - the trace results.
     */
    void onTraceComplete(int[] results);

    /**
     * Called with no arguments; the listener fetches the stats itself.
     */
    void onAdvancedStats();

}
