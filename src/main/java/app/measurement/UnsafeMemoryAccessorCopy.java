package app.measurement;

import memory.MemoryAccessor;
import sun.misc.Unsafe;

/**
 * Mirrors UnsafeMemoryAccessor: primitive reads and writes at raw offsets through the inherited
 * Unsafe instance. Floating-point values are converted to and from their integer bit patterns.
 * Byte and boolean accesses are routed to UserFragmentReader's big-endian or little-endian helpers
 * according to its static flag, which is checked on every call.
 */
public final class UnsafeMemoryAccessorCopy extends MemoryAccessor {
    public UnsafeMemoryAccessorCopy(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final double getDouble(Object target, long offset) {
        return Double.longBitsToDouble(unsafe.getLong(target, offset));
    }

    @Override
    public final float getFloat(Object target, long offset) {
        // Reinterprets four bytes as a float; for example, 0x3F800000 becomes 1.0f.
        return Float.intBitsToFloat(unsafe.getInt(target, offset));
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        if (UserFragmentReader.isBigEndian) {
            // Booleans are stored as the byte 1 for true and 0 for false.
            UserFragmentReader.putByteBigEndian(target, offset, value ? (byte) 1 : (byte) 0);
        } else {
            UserFragmentReader.putByteLittleEndian(target, offset, value ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        if (UserFragmentReader.isBigEndian) {
            UserFragmentReader.putByteBigEndian(target, offset, value);
        } else {
            UserFragmentReader.putByteLittleEndian(target, offset, value);
        }
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        // Only the bit pattern is written, so getDouble at the same offset returns the value that
        // was put.
        unsafe.putLong(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        unsafe.putInt(target, offset, Float.floatToIntBits(value));
    }

    @Override
    public final boolean getBoolean(Object target, long offset) {
        // Must take the same byte-order branch as putBoolean so that it reads the byte that was
        // written.
        if (UserFragmentReader.isBigEndian) {
            return UserFragmentReader.getBooleanBigEndian(target, offset);
        }
        return UserFragmentReader.getBooleanLittleEndian(target, offset);
    }
}
