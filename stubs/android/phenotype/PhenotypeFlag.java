package phenotype;

/** Stand-in for GMS phenotype's PhenotypeFlag: the shared lock. */
public final class PhenotypeFlag {
    public static final Object lock = new Object();

    private PhenotypeFlag() {
    }
}
