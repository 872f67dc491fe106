package crypto;

/** Stand-in for Tink's Serialization under the name the copies use. */
public interface Serialization {
}
