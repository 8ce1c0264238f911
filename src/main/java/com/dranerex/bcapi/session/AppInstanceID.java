package com.dranerex.bcapi.session;

import java.util.UUID;

/**
 * Identifies this running instance of the client to the server.
 */
class AppInstanceID {
    /**
     * Made once when the class loads, so every session in this process sends the same ID.
     */
    private static final String ID = UUID.randomUUID().toString();

    static String get() {
        return ID;
    }
}
