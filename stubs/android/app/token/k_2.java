package app.token;

import java.nio.charset.StandardCharsets;

/** Stand-in for Nimbus JOSE's JWEHeader under its R8 name: the algorithm a and the encryption method o. */
public final class k_2 {
    public final Object a;
    public final lq.d_2 o;

    public k_2(h_2 algorithm, lq.d_2 encryptionMethod) {
        this.a = algorithm;
        this.o = encryptionMethod;
    }

    /** The header as the authenticated data of the encryption. */
    public byte[] toBytes() {
        // Gives raw JSON, not the Base64URL-encoded header that Nimbus uses as authenticated data.
        return ("{\"alg\":\"" + a + "\",\"enc\":\"" + o + "\"}").getBytes(StandardCharsets.UTF_8);
    }
}
