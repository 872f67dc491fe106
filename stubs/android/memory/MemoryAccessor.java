package memory;

import sun.misc.Unsafe;

/** Stand-in for protobuf's UnsafeUtil.MemoryAccessor as GMS shades it: typed reads and writes through Unsafe. */
public abstract class MemoryAccessor {
    public final Unsafe unsafe;

    protected MemoryAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    /**
     * Declares no int, long or object accessors, which protobuf's class implements concretely
     * through unsafe.
     */
    public abstract double getDouble(Object target, long offset);

    public abstract float getFloat(Object target, long offset);

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract void putByte(Object target, long offset, byte value);

    public abstract void putDouble(Object target, long offset, double value);

    public abstract void putFloat(Object target, long offset, float value);

    public abstract boolean getBoolean(Object target, long offset);
}
