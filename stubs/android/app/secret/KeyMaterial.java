package app.secret;

import app.bytes.SecureBytes;

/** Stand-in for Tink's secret key bytes under the name the copies use. */
public final class KeyMaterial {
    public final SecureBytes bytes;

    public KeyMaterial(SecureBytes bytes) {
        this.bytes = bytes;
    }
}
