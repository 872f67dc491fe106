package cf;

import n5.KeyMessage;

/** Stand-in for Tink's key material under the name R8 merged it into: the key bytes. */
public class KeyMaterial implements KeyMessage {
    public final byte[] keyValue;

    public KeyMaterial(byte[] keyValue) {
        this.keyValue = keyValue.clone();
    }
}
