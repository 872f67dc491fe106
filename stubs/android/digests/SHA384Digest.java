package digests;

/** Stand-in for BouncyCastle's SHA384Digest under the package R8 gave it: the JDK's SHA-384. */
public class SHA384Digest extends JdkDigest {
    public SHA384Digest() {
        super("SHA-384");
    }
}
