package com.quarirex.telsatix.connectedjobsite.core;

/**
 * Used as a callback that carries no data.
 */
public interface SimpleUpdateListener
{
    // Method for providing a no data callback
    void onUpdate();
}
