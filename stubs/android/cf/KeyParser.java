package cf;

/** Stand-in for Tink's KeyParser under the name R8 merged it into. */
public final class KeyParser {
    /**
     * Keeps only the type URL and has no parse method, unlike Tink's KeyParser.
     */
    public final String typeUrl;

    public KeyParser(String typeUrl) {
        this.typeUrl = typeUrl;
    }
}
