package com.dranerex.bcapi.session;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides essential TLS plumbing, including SSL socket creation that doesn't care about certs.
 * <p>
 * RSA BSAFE providers are inserted first when they are found on the classpath.
 */
public class TLSUtils {
    private static final Logger log = LoggerFactory.getLogger(TLSUtils.class);

    private static Object _lock = new Object();
    private static SSLSocketFactory _factory = null;
    private static String _proto;

    static {
        // use /dev/urandom as the entropy source.
        System.setProperty("java.security.egd", "file:///dev/urandom");
        // Set in the static block so both are in place before getSSLSocketFactory asks for a
        // generator.
        System.setProperty("securerandom.source", "file:///dev/urandom");

        // tell BSAFE to use FIPS186 PRNG.
        System.setProperty("com.rsa.crypto.default.random", "FIPS186PRNG");

        // DEFAULT TO TLSv1.2!
        String testproto = System.getenv("BCAPI_PROTO");
        // A blank or missing BCAPI_PROTO falls back to TLSv1.2. Any other value goes to
        // SSLContext.getInstance as is.
        _proto = testproto;
        if (_proto == null || _proto.trim().length() == 0) {
            _proto = "TLSv1.2";
        } else {
            log.warn("Using BCAPI_PROTO: {}", _proto);
        }

        try {
            log.debug("Probing for RSA BSAFE crypto providers...");

            // loaded by name since BSAFE is optional
            Class<?> realJsse = Class.forName("com.rsa.jsse.JsseProvider");
            Class<?> realJsafe = Class.forName("com.rsa.jsafe.provider.JsafeJCE");
            
            log.debug("Found RSA BSAFE crypto providers.");
            // Each provider is inserted at position 1, so JsafeJCE ends up ahead of JsseProvider.
            insertProvider((Provider) realJsse.newInstance());
            insertProvider((Provider) realJsafe.newInstance());
            log.debug("Finished inserting RSA BSAFE crypto providers.");
        } catch (Exception ex) {
            // If the first insert succeeded and the second failed, that first provider stays
            // installed.
            log.debug("RSA BSAFE not available.  Using default JVM crypto providers.");
        }
    }
    
    /**
     * Affects only a factory not yet built. A cached factory keeps the protocol it was created
     * with.
     */
    public static void setProtocol(String protocol) {
    	_proto = protocol;
    }

    private static void insertProvider(Provider provider) {
        log.info("Inserting {}", provider.getClass().getName());
        Security.insertProviderAt(provider, 1);
    }

    /**
     * Create a TLS Context that accepts any server certificate, and return its socket factory.
     * @return SSLSocketFactory, or null if the context could not be created
     */
    public static SSLSocketFactory getSSLSocketFactory() {
        synchronized (_lock) {
            // Built once and cached. On failure it stays null, and the next call tries again.
            if (_factory == null) {
                try {
                    // The next call may block until SecureRandomFactory has a seeded generator
                    // ready.
                    log.debug("creating secureRandom");
                    // Get a secure random number generator
                    SecureRandom secureRandom = SecureRandomFactory.get();
                    log.debug("Using {}" , secureRandom.getAlgorithm());

                    // Create the trust manager
                    TrustManager[] managers = new TrustManager[1];
                    managers[0] = new PermissiveTrustManager();
                    SSLContext tlsContext = SSLContext.getInstance(_proto);
                    tlsContext.init(null, managers, secureRandom);

                    _factory = tlsContext.getSocketFactory();
                } catch (NoSuchAlgorithmException e) {
                    log.error("Exception while initializing SSLSocketFactory.", e);
                } catch (KeyManagementException e) {
                    log.error("Exception while initializing SSLSocketFactory.", e);
                }
            }
        }

        return _factory;
    }
}
