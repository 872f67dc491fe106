package cf;

/** Stand-in for Tink's Serialization under the name R8 merged it into. */
public interface SerializedKey {
}
