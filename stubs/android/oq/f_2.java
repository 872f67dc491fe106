package oq;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import app.token.k_2;

/** Stand-in for Nimbus JOSE's ContentCryptoProvider under its R8 name: AES-GCM encryption of the content. */
public final class f_2 {
    private static final SecureRandom RANDOM = new SecureRandom();

    private f_2() {
    }

    /**
     * Ignores encryptedKey, context and the header's chosen method and always uses AES-GCM, unlike
     * Nimbus.
     */
    public static lq.i b(k_2 header, byte[] clearText, SecretKey key, Object encryptedKey, Object context) throws lq.e_2 {
        byte[] iv = new byte[12];
        RANDOM.nextBytes(iv);
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
            cipher.updateAAD(header.toBytes());
            byte[] sealed = cipher.doFinal(clearText);
            int tagStart = sealed.length - 16;
            return new lq.i(iv, Arrays.copyOf(sealed, tagStart), Arrays.copyOfRange(sealed, tagStart, sealed.length));
        } catch (GeneralSecurityException e) {
            throw new lq.e_2(e.getMessage());
        }
    }
}
