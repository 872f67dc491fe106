package app.measurement;

import java.util.ArrayList;

/** Stand-in for protobuf-lite's ProtobufArrayList as GMS shades it: EMPTY_LIST is an immutable empty list. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ProtoLists extends ArrayList implements ProtoList {
    // Nothing checks mutability, so add works even on EMPTY_LIST, where protobuf throws
    // UnsupportedOperationException for an immutable list.
    public static final ProtoLists EMPTY_LIST = new ProtoLists(false);

    private boolean mutable;

    public ProtoLists(boolean mutable) {
        this.mutable = mutable;
    }

    @Override
    public void makeImmutable() {
        mutable = false;
    }

    @Override
    public boolean isMutable() {
        return mutable;
    }

    @Override
    public ProtoList mutableCopyWithCapacity(int capacity) {
        ProtoLists copy = new ProtoLists(true);
        copy.ensureCapacity(capacity);
        copy.addAll(this);
        return copy;
    }
}
