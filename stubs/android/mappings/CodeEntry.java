package mappings;

/** Stand-in for a code table entry under the name the copies use. */
public class CodeEntry {
    public final int code;
    public final String text;

    public CodeEntry(int code, String text) {
        this.code = code;
        this.text = text;
    }
}
