package app.measurement;

/** Stand-in for a GMS measurement phenotype flag (an R8-merged internal): its name and value. */
public class Flag {
    public final String name;
    public final Object defaultValue;

    public Flag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** The flag's value: no phenotype service here, so its default. */
    public Object get() {
        return defaultValue;
    }
}
