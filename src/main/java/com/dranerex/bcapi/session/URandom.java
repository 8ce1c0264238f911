/*
 * Serves random and seed bytes by reading directly from /dev/urandom through one buffered stream,
 * with a warn line logged on entry and exit of each call. nextBytes and generateSeed both draw
 * from that same stream, and getAlgorithm reports the class name.
 */
package com.dranerex.bcapi.session;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.SecureRandom;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SecureRandom that reads from /dev/urandom and logs entry and exit of each call.
 */
class URandom extends SecureRandom {
    private static final Logger log = LoggerFactory.getLogger(MySecureRandom.class);

    private DataInputStream _din;

    /**
     * The device is opened once here and reused by every read; construction throws IOException if
     * it cannot be opened.
     */
    public URandom() throws IOException {
        _din = new DataInputStream(new BufferedInputStream(new FileInputStream("/dev/urandom")));
    }

    @Override
    public byte[] generateSeed(int numBytes) {
        log.warn("IN:  generateSeed({})" , numBytes);
        byte[] results = new byte[numBytes];
        try {
            _din.readFully(results);
        } catch (IOException e) {
            log.error(e.getMessage(), e);
        }
        log.warn("OUT: generateSeed({})" , numBytes);
        return results;
    }

    @Override
    public String getAlgorithm() {
        log.warn("IN:  getAlgorithm()");
        String name = getClass().getName();
        log.warn("OUT: getAlgorithm()");
        return name;
    }

    @Override
    public void nextBytes(byte[] bytes) {
        log.warn("IN:  nextBytes {}" , bytes.length);
        try {
            // readFully blocks until the whole buffer is filled; on IOException the error is
            // logged and the call returns without throwing.
            _din.readFully(bytes);
        } catch (IOException e) {
            log.error(e.getMessage(), e);
        }
        log.warn("OUT: nextBytes {}" , bytes.length);
    }

    @Override
    public void setSeed(byte[] seed) {
        // The seed is only logged and never mixed into the output, which comes solely from the
        // device stream.
        log.warn("IN:  setSeed {}" , seed.length);
        log.warn("OUT: setSeed {}" , seed.length);
    }

    @Override
    public void setSeed(long seed) {
        log.warn("IN:  setSeed({})" , seed);
        log.warn("OUT: setSeed({})" , seed);
    }
}
