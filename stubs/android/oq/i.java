package oq;

import java.util.Collections;
import java.util.Set;

import javax.crypto.SecretKey;

import app.token.h_2;

/** Stand-in for Nimbus JOSE's DirectCryptoProvider under its R8 name: the shared key and the one algorithm it supports. */
public class i {
    public static final Set<h_2> SUPPORTED_ALGORITHMS = Collections.singleton(h_2.k);

    private final SecretKey key;

    public i(SecretKey key) throws app.token.s_2 {
        if (key == null) {
            throw new app.token.s_2("The key must not be null");
        }
        this.key = key;
    }

    public SecretKey getKey() {
        return key;
    }

    /** The crypto context: the default JCA providers. */
    public Object getJCAContext_2() {
        // Always null, whereas Nimbus's getJCAContext returns a context object.
        return null;
    }
}
