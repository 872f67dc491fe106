package app.measurement;

/** Stand-in for GMS measurement's script value (an R8-merged internal): undefined, text or a number. */
public class ScriptValue {
    public static final ScriptValue UNDEFINED = new ScriptValue(null);

    public final Object value;

    public ScriptValue(Object value) {
        this.value = value;
    }

    public String stringValue() {
        return value == null ? "undefined" : String.valueOf(value);
    }

    public Double numberValue() {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return Double.parseDouble(stringValue());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }
}
