package app.crypto;

/** Stand-in for Tink's key parser registration under the name the copies use. */
public final class KeyFormat {
    public final String typeUrl;

    public KeyFormat(String typeUrl) {
        this.typeUrl = typeUrl;
    }
}
