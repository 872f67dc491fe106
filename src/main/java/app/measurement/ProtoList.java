package app.measurement;

import java.util.List;
import java.util.RandomAccess;

/**
 * Random-access list that can be frozen, asked whether it is still mutable, and copied into a list
 * with a given capacity.
 */
public interface ProtoList extends List, RandomAccess {
    void makeImmutable();

    boolean isMutable();

    ProtoList mutableCopyWithCapacity(int capacity);
}
