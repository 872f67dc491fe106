/*
 * Reads and writes primitive fields at raw offsets through the Unsafe instance held by
 * MemoryAccessor. Doubles and floats are stored as their long and int bit patterns. Byte and
 * boolean accesses go through UserFragmentReader, and each call chooses the big-endian or
 * little-endian routine from its static flag.
 */
package app.measurement;

import memory.MemoryAccessor;
import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final double getDouble(Object obj, long j) {
        // Reads eight bytes as a long and reinterprets the bits; for example, 0x3FF0000000000000
        // becomes 1.0.
        return Double.longBitsToDouble(this.unsafe.getLong(obj, j));
    }

    @Override
    public final float getFloat(Object obj, long j) {
        return Float.intBitsToFloat(this.unsafe.getInt(obj, j));
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        if (UserFragmentReader.isBigEndian) {
            // Booleans are stored as the byte 1 for true and 0 for false.
            UserFragmentReader.putByteBigEndian(obj, j, z ? (byte) 1 : (byte) 0);
        } else {
            UserFragmentReader.putByteLittleEndian(obj, j, z ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final void putByte(Object obj, long j, byte b) {
        if (UserFragmentReader.isBigEndian) {
            UserFragmentReader.putByteBigEndian(obj, j, b);
        } else {
            UserFragmentReader.putByteLittleEndian(obj, j, b);
        }
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        // A put followed by getDouble at the same offset returns the same value, because only the
        // bit pattern is moved.
        this.unsafe.putLong(obj, j, Double.doubleToLongBits(d));
    }

    @Override
    public final void putFloat(Object obj, long j, float f) {
        this.unsafe.putInt(obj, j, Float.floatToIntBits(f));
    }

    @Override
    public final boolean getBoolean(Object obj, long j) {
        if (UserFragmentReader.isBigEndian) {
            // The read must use the same byte-order routine as putBoolean, or it would look at a
            // different byte.
            return UserFragmentReader.getBooleanBigEndian(obj, j);
        }
        return UserFragmentReader.getBooleanLittleEndian(obj, j);
    }
}
