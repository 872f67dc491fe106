/*
 * A static initializer fills a local map from digest names to empty anonymous objects. The first
 * six entries use fixed names, and each one constructs the matching digest just before its put.
 * The later entries take their keys from getAlgorithmName, called on truncated SHA-512 digests
 * from the factory methods below, on new SHA-384 and SHA-512 digests, and on SHAKE digests built
 * with 128 and 256. Each of the four factory methods returns a new SHA512tDigest for its bit size.
 */
package crypto.digest.registry;

import java.util.HashMap;
import java.util.Map;

import digests.MD5Digest;
import digests.SHA1Digest;
import digests.SHA224Digest;
import digests.SHA256Digest;
import digests.SHA384Digest;
import digests.SHA512Digest;
import digests.SHA512tDigest;
import digests.ShakeDigest;

public final class DigestRegistry {
    public static final int defaultValue = 0;

    static {

        // Keys are strings, so a later put whose name is already present replaces the earlier
        // value.
        Map<String, Object> digestFunction = new HashMap<>();
        new MD5Digest();
        digestFunction.put("MD5", new Object() {
                }
        );
        new SHA1Digest();
        digestFunction.put("SHA-1", new Object() {
                }
        );

        new SHA224Digest();
        digestFunction.put("SHA-224", new Object() {
                }
        );

        new SHA256Digest();
        digestFunction.put("SHA-256", new Object() {
                }
        );

        new SHA384Digest();
        digestFunction.put("SHA-384", new Object() {
                }
        );

        new SHA512Digest();
        digestFunction.put("SHA-512", new Object() {
                }
        );

        // sha224Digest and sha256Digest are called while the class is still initializing, so these
        // static methods run before the initializer finishes.
        digestFunction.put(sha224Digest().getAlgorithmName(), new Object() {
        });
        digestFunction.put(sha256Digest().getAlgorithmName(), new Object() {
        });
        digestFunction.put(new SHA384Digest().getAlgorithmName(), new Object() {
        });
        digestFunction.put(new SHA512Digest().getAlgorithmName(), new Object() {
        });



        digestFunction.put(new ShakeDigest(128).getAlgorithmName(), new Object() {
        });
        digestFunction.put(new ShakeDigest(256).getAlgorithmName(), new Object() {
        });
    }

    /**
     * Each call builds a fresh instance; the argument is the truncation length t in bits, so 224
     * gives a 28-byte output.
     */
    public static SHA512tDigest sha224Digest() {
         return new SHA512tDigest(224);
    }

    public static SHA512tDigest sha256Digest() {
        return new SHA512tDigest(256);
    }

    public static SHA512tDigest sha384Digest() {
        return new SHA512tDigest(384);
    }

    public static SHA512tDigest sha512Digest() {
        return new SHA512tDigest(512);
    }



}
