package mac;

import crypto.ParserEntry;

/** Stand-in for Tink's HmacProtoSerialization under the name the copies use: proto hash and prefix numbers to names. */
public final class HmacProtoSerialization {
    public static final ParserEntry parser = new ParserEntry("type.googleapis.com/google.crypto.tink.HmacKey", null);

    private HmacProtoSerialization() {
    }

    /**
     * Takes a plain number and returns a name string, where Tink maps the proto enum to a
     * HmacParameters.HashType object.
     */
    public static String toHashType(int hash) {
        switch (hash) {
            case 1: return "SHA1";
            case 3: return "SHA256";
            case 4: return "SHA512";
            case 5: return "SHA224";
            case 2: return "SHA384";
            default: throw new IllegalArgumentException("Unable to parse HashType: " + hash);
        }
    }

    public static String toVariant(int outputPrefixType) {
        switch (outputPrefixType) {
            case 1: return "TINK";
            case 2: return "LEGACY";
            case 3: return "NO_PREFIX";
            case 4: return "CRUNCHY";
            default: throw new IllegalArgumentException("Unable to parse OutputPrefixType: " + outputPrefixType);
        }
    }
}
