package qq;

import java.util.Base64;

/** Stand-in for Nimbus JOSE's OctetSequenceKey under its R8 name: its key value l, base64url-encoded. */
public final class k_2 {
    public final Value l;

    public k_2(String base64Url) {
        this.l = new Value(base64Url);
    }

    /** A base64url value; a decodes it. */
    public static final class Value {
        private final String text;

        Value(String text) {
            this.text = text;
        }

        public byte[] a() {
            return Base64.getUrlDecoder().decode(text);
        }
    }
}
