/*
 * Accumulates per-session counters for sent (tx) and received (rx) traffic, plus connect and
 * disconnect times in milliseconds since the epoch. Callers record events through the synchronized
 * log and increment methods, and the getters read the totals. toString renders the totals as a
 * table. A timestamp of 0 means the event has not been recorded yet, and getDuration and toString
 * both rely on that.
 */
package com.dranerex.bcapi.session;

import java.util.Date;

/**
 * Mutable connection and traffic statistics of a session.
 */
public class MutableBreadCrumbSessionStats {
    /**
     * Zero marks "not recorded", since any currentTimeMillis reading taken by the log methods is
     * nonzero.
     */
    private long _connectTimestamp = 0;
    private long _disconnectTimestamp = 0;

    private long _txMessageCount;
    private long _txMessageBytes;
    /**
     * Wire-byte and message-byte totals are separate sums. Each one is fed only by its own log
     * method, so callers decide which byte count goes where.
     */
    private long _txWireBytes;
    private long _rxMessageCount;
    private long _rxMessageBytes;
    private long _rxWireBytes;


    public synchronized void logConnection() {
        _connectTimestamp = System.currentTimeMillis();
    }

    public synchronized void logDisconnect() {
        _disconnectTimestamp = System.currentTimeMillis();
    }

    public synchronized void incrementTxMessageCount() {
        _txMessageCount++;
    }

    public synchronized void incrementRxMessageCount() {
        _rxMessageCount++;
    }

    public synchronized void logRxWireBytes(long byteCount) {
        _rxWireBytes += byteCount;
    }

    public synchronized void logTxWireBytes(long byteCount) {
        _txWireBytes += byteCount;
    }

    public synchronized void logRxMessageBytes(long byteCount) {
        _rxMessageBytes += byteCount;
    }

    public synchronized void logTxMessageBytes(long byteCount) {
        _txMessageBytes += byteCount;
    }

    public long getRxMessageBytes() {
        return _rxMessageBytes;
    }
    public long getRxMessageCount() {
        return _rxMessageCount;
    }
    public long getRxWireBytes() {
        return _rxWireBytes;
    }
    public long getTxMessageBytes() {
        return _txMessageBytes;
    }
    public long getTxMessageCount() {
        return _txMessageCount;
    }
    public long getTxWireBytes() {
        return _txWireBytes;
    }
    public long getConnectTimestamp() {
        return _connectTimestamp;
    }
    public long getDisconnectTimestamp() {
        return _disconnectTimestamp;
    }
    /**
     * Three cases: never connected gives 0; disconnected gives the fixed span, so connect 1000 and
     * disconnect 4500 give 3500; still connected gives the time elapsed until now, so repeated
     * calls keep growing.
     */
    public synchronized long getDuration() {
        if (_connectTimestamp == 0) {
            return 0;
        }
        if (_disconnectTimestamp != 0) {
            return _disconnectTimestamp - _connectTimestamp;
        }
        return System.currentTimeMillis() - _connectTimestamp;
    }

    @Override
    public synchronized String toString() {
        StringBuilder sb = new StringBuilder();
        if (_connectTimestamp == 0) {
            sb.append("Not yet connected.\n");
        } else {
            sb.append("Connected ").append(new Date(_connectTimestamp)).append("\n");
        }
        if (_disconnectTimestamp != 0) {
            sb.append("Disconnected ").append(new Date(_disconnectTimestamp)).append("\n");
        }
        if (_connectTimestamp != 0) {
            sb.append("Duration: ").append(getDuration()).append(" ms\n");
        }
        // Each count is right-aligned in a 16-character column under the header row.
        sb.append("\n")
                .append("             Messages         Wire Bytes      Message Bytes\n")
                .append("-----------------------------------------------------------\n")
                .append(String.format("Rx:  %16d   %16d   %16d\n", getRxMessageCount(), getRxWireBytes(), getRxMessageBytes()))
                .append(String.format("Tx:  %16d   %16d   %16d\n", getTxMessageCount(), getTxWireBytes(), getTxMessageBytes()))
        ;
        return sb.toString();
    }
}
