package fieldlog;

/** Stand-in for a logged entry of named fields under the name the copies use. */
public final class FieldEntry {
    private FieldEntry() {
    }

    /** The fields, in the order put. */
    public static class Builder extends FieldRecord.Builder {
    }
}
