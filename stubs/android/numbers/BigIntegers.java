package numbers;

import java.math.BigInteger;
import java.util.Arrays;

/** Stand-in for BouncyCastle's BigIntegers under the package R8 gave it: unsigned big-endian bytes. */
public final class BigIntegers {
    private BigIntegers() {
    }

    public static byte[] asUnsignedByteArray(BigInteger value) {
        byte[] bytes = value.toByteArray();
        return bytes[0] == 0 && bytes.length > 1 ? Arrays.copyOfRange(bytes, 1, bytes.length) : bytes;
    }

    public static byte[] asUnsignedByteArray(int length, BigInteger value) {
        byte[] bytes = asUnsignedByteArray(value);
        if (bytes.length > length) {
            throw new IllegalArgumentException("standard length exceeded for value");
        }
        byte[] padded = new byte[length];
        System.arraycopy(bytes, 0, padded, length - bytes.length, bytes.length);
        return padded;
    }
}
