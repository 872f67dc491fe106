package app.measurement;

/** Stand-in for the source of GMS measurement's flag set (an R8-merged internal). */
public class ConfigSource implements ValueSupplier {
    @Override
    public Object get() {
        return new MeasurementFlags();
    }
}
