package digests;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Base of the digest stand-ins: a JDK message digest and its name. */
public class JdkDigest {
    public final MessageDigest digest;

    protected JdkDigest(String algorithm) {
        try {
            digest = MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getAlgorithmName() {
        return digest.getAlgorithm();
    }
}
