package n5;

/** Stand-in for Tink's key proto message under the name R8 merged it into. */
public interface KeyMessage {
}
