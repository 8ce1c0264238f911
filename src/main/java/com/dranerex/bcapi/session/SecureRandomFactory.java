package com.dranerex.bcapi.session;

import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Creates a SecureRandom on a background thread and caches it.
 * <p>
 * You can use {@link #cacheAsync()} to start initializing SecureRandom ahead of time.
 * <p>
 * Use {@link #get()} to return a SecureRandom when you need one and block until it is ready.
 */
public class SecureRandomFactory {
    private SecureRandomFactory() {}

    private static final AtomicReference<SecureRandom> _random = new AtomicReference<SecureRandom>();

    /**
     * Guarded by the class lock. It is true while a background thread is creating the generator,
     * so await does not start another one.
     */
    private static boolean _caching = false;

    /**
     * Start creating and seeding the SecureRandom asynchronously in a separate thread.
     */
    public static void cacheAsync() {
        Thread t = new Thread(new Runnable() {

            @Override
            public void run() {
                synchronized (SecureRandomFactory.class) {
                    _caching = true;
                }
                // Created outside the lock. await holds it while waiting, and wait() releases it
                // so this thread can publish the result.
                SecureRandom local = create();
                // Drawing once forces seeding to happen here on the background thread rather than
                // on first use.
                local.nextBoolean();
                synchronized (SecureRandomFactory.class) {
                    _random.set(local);
                    _caching = false;
                    SecureRandomFactory.class.notifyAll();
                }
            }

            private SecureRandom create() {
                SecureRandom secureRandom = null;
                try {
                    // Falls back to the default SecureRandom if this algorithm or provider is
                    // unavailable.
                    secureRandom = SecureRandom.getInstance("SHA1PRNG", "SUN");
                }
                catch (Throwable e) {
                    secureRandom = new SecureRandom();
                }
                return secureRandom;
            }
        });
        // Daemon, so a pending creation never keeps the JVM from exiting.
        t.setDaemon(true);
        t.start();
    }

    /**
     * Returns a reference to a SecureRandom object.  May return immediately if cacheAsync() was called prior to calling this
     * method; otherwise, calls cacheAsync() and then blocks until a SecureRandom is cached.
     * @return SecureRandom object.
     */
    public static synchronized SecureRandom get() {
        await();
        return _random.get();
    }

    /**
     * Blocks until SecureRandom object is cached.
     */
    public static synchronized void await() {
        if (_random.get() == null && !_caching) {
            cacheAsync();
        }

        // Loops until a generator is set, so a spurious wakeup or an interrupt does not return
        // null.
        while (_random.get() == null) {
            try {
                SecureRandomFactory.class.wait();
            }
            catch (InterruptedException e) {
            }
        }
    }

}
