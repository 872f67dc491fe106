package phenotype;

/** Stand-in for Guava's Optional as GMS phenotype shades it. */
public interface OptionalValue {
    boolean isPresent();

    Object get();
}
