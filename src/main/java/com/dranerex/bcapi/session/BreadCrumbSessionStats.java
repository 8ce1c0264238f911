/*
 * Wraps a MutableBreadCrumbSessionStats and forwards every read, toString included, to it,
 * offering no setter of its own.
 */
package com.dranerex.bcapi.session;

/**
 * Read-only view of a session's {@link MutableBreadCrumbSessionStats}.
 */
public class BreadCrumbSessionStats {
    /**
     * Held by reference, not copied, so the values returned change as the session's counts change.
     */
    private final MutableBreadCrumbSessionStats _stats;

    public BreadCrumbSessionStats(MutableBreadCrumbSessionStats stats) {
        _stats = stats;
    }

    public long getRxMessageCount() {
        return _stats.getRxMessageCount();
    }
    public long getTxMessageCount() {
        return _stats.getTxMessageCount();
    }
    public long getDuration() {
        return _stats.getDuration();
    }

    @Override
    public String toString() {
        return _stats.toString();
    }
}
