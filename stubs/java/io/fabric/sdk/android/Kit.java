package io.fabric.sdk.android;

/**
 * Stand-in for Fabric's Kit (io.fabric.sdk.android): a part that Fabric.with registers.
 */
public abstract class Kit {
}
