package digests;

/** Stand-in for BouncyCastle's SHA256Digest under the package R8 gave it: the JDK's SHA-256. */
public class SHA256Digest extends JdkDigest {
    public SHA256Digest() {
        super("SHA-256");
    }
}
