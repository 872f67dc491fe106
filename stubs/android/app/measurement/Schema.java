package app.measurement;

import java.io.IOException;

/** Stand-in for protobuf-lite's Schema as GMS shades it (an R8-merged internal). */
public interface Schema {
    boolean isEqual(Object left, Object right);

    boolean isInitialized(Object message);

    void writeTo(Object message, ProtoWriter writer) throws IOException;

    void mergeFromBytes(Object message, byte[] bytes, int start, int limit, ParseContext context) throws IOException;

    int getSerializedSize(Object message);

    int computeHashCode(Object message);

    Object newInstance();

    void makeImmutable(Object message);

    void mergeFrom(Object to, Object from);
}
