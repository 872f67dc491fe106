package digests;

/** Stand-in for BouncyCastle's SHA512Digest under the package R8 gave it: the JDK's SHA-512. */
public class SHA512Digest extends JdkDigest {
    public SHA512Digest() {
        super("SHA-512");
    }
}
