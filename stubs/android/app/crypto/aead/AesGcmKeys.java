package app.crypto.aead;

import app.crypto.KeyFormat;

/** Stand-in for Tink's AesGcmProtoSerialization under the name the copies use. */
public final class AesGcmKeys {
    public static final KeyFormat format = new KeyFormat("type.googleapis.com/google.crypto.tink.AesGcmKey");

    private AesGcmKeys() {
    }
}
