/*
 * Encrypts content with an AES key held by the superclass, for headers whose algorithm is h_2.k.
 * Before handing off to f_2.b, encrypt checks that the key's length in bits equals the length the
 * header's encryption method demands. The byte-array and qq.k_2 constructors wrap raw key bytes in
 * an "AES" SecretKeySpec.
 */
package app.crypto;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import app.token.h_2;
import app.token.j_2;
import app.token.k_2;
import app.token.s_2;

import oq.f_2;
import oq.i;

public class AesEncrypter extends i implements j_2 {
    public AesEncrypter(SecretKey secretKey) throws s_2 {
        super(secretKey);
    }

    @Override // lq.j_2
    public lq.i encrypt(k_2 header, byte[] bArr) throws lq.e_2 {
        h_2 algorithm = (h_2) header.a;
        // Any other algorithm is rejected with an e_2 whose message is built from it and the
        // supported list.
        if (!algorithm.equals(h_2.k)) {
            throw new lq.e_2(c6.e_2.S(algorithm, i.SUPPORTED_ALGORITHMS));
        }
        lq.d_2 encryptionMethod = header.o;
        int requiredBitLength = encryptionMethod.c;
        // The key's bit length must match the one the encryption method requires.
        byte[] encoded = getKey().getEncoded();
        int keyBitLength;
        if (encoded == null) {
            // A key with no encoding counts as zero bits, so it fails against any nonzero required
            // length.
            keyBitLength = 0;
        } else {
            // Multiplying in long keeps large arrays from overflowing. For example, a 16-byte key
            // gives 128 bits.
            long bitLength = encoded.length * 8L;
            keyBitLength = (int) bitLength;
            if (keyBitLength != bitLength) {
                throw new yq.d_2();
            }
        }
        if (requiredBitLength != keyBitLength) {
            throw new s_2(encryptionMethod.c, encryptionMethod);
        }
        return f_2.b(header, bArr, getKey(), null, getJCAContext_2());
    }

    public AesEncrypter(byte[] bArr) throws s_2 {
        this(new SecretKeySpec(bArr, "AES"));
    }

    public AesEncrypter(qq.k_2 key) throws s_2 {
        this(new SecretKeySpec(key.l.a(), "AES"));
    }
}
