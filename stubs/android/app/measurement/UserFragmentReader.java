package app.measurement;

import java.lang.reflect.Field;
import java.nio.ByteOrder;

import sun.misc.Unsafe;

/** Stand-in for protobuf's UnsafeUtil byte helpers under the name R8 merged them into: single bytes through int-wide access. */
public final class UserFragmentReader {
    public static final boolean isBigEndian = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
    static final Unsafe UNSAFE = unsafe();

    private UserFragmentReader() {
    }

    /**
     * Throws IllegalStateException here if the field cannot be read, so the class fails to load;
     * protobuf's UnsafeUtil leaves its Unsafe null instead.
     */
    private static Unsafe unsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void putByte(Object target, long offset, byte value, int shift) {
        long wordOffset = offset & ~3L;
        int word = UNSAFE.getInt(target, wordOffset);
        UNSAFE.putInt(target, wordOffset, (word & ~(0xff << shift)) | ((value & 0xff) << shift));
    }

    public static void putByteBigEndian(Object target, long offset, byte value) {
        putByte(target, offset, value, (int) ((~offset) & 3) << 3);
    }

    public static void putByteLittleEndian(Object target, long offset, byte value) {
        putByte(target, offset, value, (int) (offset & 3) << 3);
    }

    public static boolean getBooleanBigEndian(Object target, long offset) {
        return ((UNSAFE.getInt(target, offset & ~3L) >>> ((int) ((~offset) & 3) << 3)) & 0xff) != 0;
    }

    public static boolean getBooleanLittleEndian(Object target, long offset) {
        return ((UNSAFE.getInt(target, offset & ~3L) >>> ((int) (offset & 3) << 3)) & 0xff) != 0;
    }
}
