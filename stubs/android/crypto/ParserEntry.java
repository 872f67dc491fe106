package crypto;

/** Stand-in for Tink's KeyParser registration under the name the copies use: a type URL and its parser. */
public final class ParserEntry {
    public final String typeUrl;
    public final KeyParser.ParsingFunction function;

    public ParserEntry(String typeUrl, KeyParser.ParsingFunction function) {
        this.typeUrl = typeUrl;
        this.function = function;
    }
}
