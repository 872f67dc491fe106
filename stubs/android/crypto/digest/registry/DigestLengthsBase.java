package crypto.digest.registry;

/** Stand-in for the BouncyCastle helper class that the digest-length table extends. */
public class DigestLengthsBase {
}
