package crypto;

import java.security.GeneralSecurityException;

import keys.Key;

/** Stand-in for Tink's KeyParser under the name the copies use. */
public final class KeyParser {
    private KeyParser() {
    }

    /** Parses a serialized key. */
    public interface ParsingFunction {
        Key parseKey(Serialization serialization) throws GeneralSecurityException;
    }
}
