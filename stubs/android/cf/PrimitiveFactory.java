package cf;

import java.security.GeneralSecurityException;

import n5.KeyMessage;

/** Stand-in for Tink's PrimitiveFactory under the name R8 merged it into. */
public interface PrimitiveFactory {
    KeyPrimitive wrapKey(KeyMessage key) throws GeneralSecurityException;
}
