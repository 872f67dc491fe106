package app.measurement;

/**
 * Subtype of ProtoList that adds no members of its own.
 */
public interface SealedProtoList extends ProtoList {
}
