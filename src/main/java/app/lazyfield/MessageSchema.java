/*
 * Declares per-message-type operations: merging, freezing, initialization checks, equality,
 * hashing, sizing, creation, and writing through a j_2 writer.
 */
package app.lazyfield;

import java.io.IOException;

import app.lazyfield.j_2;

public interface MessageSchema<T> {
    void mergeFrom(T t, T t2);

    void makeImmutable(T t);

    boolean isInitialized(T t);

    int hashCode(T t);

    T newInstance();

    int getSerializedSize(T t);

    boolean equals(T t, T t2);

    void writeTo(Object obj, j_2 writer) throws IOException;
}
