package digests;

/** Stand-in for BouncyCastle's MD5Digest under the package R8 gave it: the JDK's MD5. */
public class MD5Digest extends JdkDigest {
    public MD5Digest() {
        super("MD5");
    }
}
