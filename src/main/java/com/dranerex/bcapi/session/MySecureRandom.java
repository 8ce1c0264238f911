/*
 * Wraps SecureRandom so that each overridden call writes a warn-level line on entry and another on
 * exit, which makes generator calls and their timing visible in logs. Every override passes
 * straight to the SecureRandom superclass implementation, so the output comes from this object's
 * own inherited state.
 */
package com.dranerex.bcapi.session;

import java.security.SecureRandom;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SecureRandom that logs entry and exit of each call.
 */
class MySecureRandom extends SecureRandom {
    private static final Logger log = LoggerFactory.getLogger(MySecureRandom.class);

    private SecureRandom _r;

    public MySecureRandom(SecureRandom delegate) {
        _r = delegate;
    }

    @Override
    public byte[] generateSeed(int numBytes) {
        log.warn("IN:  generateSeed({})" , numBytes);
        byte[] results = super.generateSeed(numBytes);
        log.warn("OUT: generateSeed({})" , numBytes);
        return results;
    }

    @Override
    public String getAlgorithm() {
        log.warn("IN:  getAlgorith()");
        String s = super.getAlgorithm();
        log.warn("OUT: getAlgorith()");
        return s;
    }

    @Override
    public void nextBytes(byte[] bytes) {
        // Only the buffer length is logged, never the bytes themselves; the array form of setSeed
        // does the same.
        log.warn("IN:  nextBytes {}" , bytes.length);
        super.nextBytes(bytes);
        log.warn("OUT: nextBytes {}" , bytes.length);
    }

    @Override
    public void setSeed(byte[] seed) {
        log.warn("IN:  setSeed {}" , seed.length);
        super.setSeed(seed);
        log.warn("OUT: setSeed {}" , seed.length);
    }

    @Override
    public void setSeed(long seed) {
        log.warn("IN:  setSeed({})" , seed);
        super.setSeed(seed);
        log.warn("OUT: setSeed({})" , seed);
    }
}
