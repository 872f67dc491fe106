package lq;

/** Stand-in for Nimbus JOSE's JWECryptoParts under its R8 name: the IV, cipher text and authentication tag. */
public final class i {
    public final byte[] iv;
    public final byte[] cipherText;
    public final byte[] authTag;

    public i(byte[] iv, byte[] cipherText, byte[] authTag) {
        this.iv = iv;
        this.cipherText = cipherText;
        this.authTag = authTag;
    }
}
