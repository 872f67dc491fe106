package phenotype;

/** Stand-in for GMS phenotype's HermeticFileOverrides: the overrides once loaded. */
public final class HermeticFileOverrides {
    public static volatile OptionalValue overrides;

    private HermeticFileOverrides() {
    }
}
