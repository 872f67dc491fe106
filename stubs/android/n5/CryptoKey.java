package n5;

/** Stand-in for Tink's Key under the name R8 merged it into. */
public interface CryptoKey {
}
