package shared;

/** Stand-in for a labeled value under the name the copies use. */
public class LabeledValue {
    public final String label;

    public LabeledValue(String label) {
        this.label = label;
    }
}
