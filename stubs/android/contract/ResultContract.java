package contract;

/** Stand-in for AndroidX's ActivityResultContract under the name the copies use. */
public final class ResultContract {
    private ResultContract() {
    }

    /** A result known without launching anything. */
    public static final class ImmediateResult {
        public final Object value;

        public ImmediateResult(Object value) {
            this.value = value;
        }
    }
}
