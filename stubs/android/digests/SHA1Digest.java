package digests;

/** Stand-in for BouncyCastle's SHA1Digest under the package R8 gave it: the JDK's SHA-1. */
public class SHA1Digest extends JdkDigest {
    public SHA1Digest() {
        super("SHA-1");
    }
}
