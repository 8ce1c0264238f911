package com.quarirex.telsatix.connectedjobsite.newarch.di;

/**
 * Marks a class as injectable.
 */
public interface Injectable {
}
