/*
 * Names which REST operation finished: registration, patch or AWS data download.
 */
package com.quarirex.telsatix.connectedjobsite.newarch;

public enum RestEvent {
    REGISTER_COMPLETE,
    PATCH_COMPLETE,
    DOWNLOAD_AWS_DATA_COMPLETE
}
