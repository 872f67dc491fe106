package phenotype;

import collection.CompactMap;

/** Stand-in for GMS phenotype's hermetic overrides table: flag values by package and flag. */
public final class OverridesTable {
    public final CompactMap<String, CompactMap<String, String>> table;

    public OverridesTable(CompactMap<String, CompactMap<String, String>> table) {
        this.table = table;
    }
}
