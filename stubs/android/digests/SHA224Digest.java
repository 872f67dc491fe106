package digests;

/** Stand-in for BouncyCastle's SHA224Digest under the package R8 gave it: the JDK's SHA-224. */
public class SHA224Digest extends JdkDigest {
    public SHA224Digest() {
        super("SHA-224");
    }
}
