package cf;

import n5.CryptoKey;

/** Stand-in for Tink's key parsing function under the name R8 merged it into. */
public interface KeyDeserializer {
    CryptoKey parseAesCmacParameters(SerializedKey keyTemplate);
}
