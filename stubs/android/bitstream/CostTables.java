package bitstream;

import com.google.zxing.aztec.encoder.HighLevelEncoder;

import java.lang.reflect.Field;

/**
 * Stand-in for the package-private tables of ZXing's Aztec HighLevelEncoder (mode latch costs,
 * shift codes, mode names), read from the served ZXing class.
 */
final class CostTables {
    static final int[][] modeSwitches = (int[][]) read("LATCH_TABLE");
    static final int[][] shiftCodes = (int[][]) read("SHIFT_TABLE");
    static final String[] modeNames = (String[]) read("MODE_NAMES");

    private CostTables() {
    }

    private static Object read(String name) {
        try {
            Field field = HighLevelEncoder.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
