package phenotype;

/** Stand-in for Guava's Present as GMS phenotype shades it. */
public final class PresentValue implements OptionalValue {
    private final Object value;

    public PresentValue(Object value) {
        this.value = value;
    }

    @Override
    public boolean isPresent() {
        return true;
    }

    @Override
    public Object get() {
        return value;
    }
}
