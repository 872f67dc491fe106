package units;

/** Stand-in for Compose's TextUnitType comparison under the name the copies use. */
public final class UnitTypes {
    private UnitTypes() {
    }

    public static boolean equal(long left, long right) {
        return left == right;
    }
}
