package app.crypto;

import java.security.GeneralSecurityException;

import app.keys.ParsedKey;

/** Stand-in for Tink's KeyParser under the name the copies use. */
public final class KeyDecoder {
    private KeyDecoder() {
    }

    /** Parses a serialized key. */
    public interface DecodeFunction {
        ParsedKey decode(EncodedKey serialization) throws GeneralSecurityException;
    }
}
