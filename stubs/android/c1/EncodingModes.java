package c1;

import com.google.zxing.datamatrix.encoder.HighLevelEncoder;

import java.lang.reflect.Method;

/** Stand-in for ZXing's Data Matrix mode look-ahead under the name R8 merged it into: hands on to ZXing's encoder. */
public final class EncodingModes {
    private EncodingModes() {
    }

    public static int lookAheadTest(String message, int startPos, int currentMode) {
        try {
            Method method = HighLevelEncoder.class.getDeclaredMethod("lookAheadTest", CharSequence.class, int.class, int.class);
            method.setAccessible(true);
            return (Integer) method.invoke(null, message, startPos, currentMode);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
