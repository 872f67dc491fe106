package a00;

import org.bouncycastle.math.raw.Nat;
import org.bouncycastle.math.raw.Nat192;

/** Stand-in for BouncyCastle's Nat and Nat192 under the name R8 merged them into: hands on to BouncyCastle. */
public final class Nat192Ops {
    private Nat192Ops() {
    }

    public static int incrementAt(int length, int position, int[] z) {
        return Nat.incAt(length, z, position);
    }

    public static int addSmallTo(int length, int value, int[] z) {
        return Nat.add33To(length, value, z);
    }

    public static boolean greaterOrEqual(int[] x, int[] y) {
        return Nat192.gte(x, y);
    }

    public static void square(int[] x, int[] zz) {
        Nat192.square(x, zz);
    }

    public static void multiply(int[] x, int[] y, int[] zz) {
        Nat192.mul(x, y, zz);
    }

    public static int subtract(int[] x, int[] y, int[] z) {
        return Nat192.sub(x, y, z);
    }

    public static int subtractSmallFrom(int length, int value, int[] z) {
        return Nat.sub33From(length, value, z);
    }
}
