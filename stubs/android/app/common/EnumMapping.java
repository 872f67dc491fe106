package app.common;

/** Stand-in for the number-to-kind mapping of a GMS measurement enum (an R8-merged internal): kinds 1 to 4, 0 for unknown. */
public final class EnumMapping {
    private EnumMapping() {
    }

    public static int fromNumber(int number) {
        return number >= 0 && number <= 3 ? number + 1 : 0;
    }
}
