/*
 * Lists four update states: configuring, rebooting, completed and normal.
 */
package com.quarirex.telsatix.connectedjobsite.data;

//Update State
public enum UpdateStatus {
    CONFIGURING, REBOOTING, COMPLETED, NORMAL
}
