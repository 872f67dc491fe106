package com.google.common.collect;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Guava's ImmutableList under its R8 name: a fixed list. */
public class m0_2<E> extends r_2<E> {
    /** The empty list. */
    @SuppressWarnings("rawtypes")
    public static final m0_2 e = new m0_2<>(new ArrayList<>());

    private final List<E> items;

    public m0_2(List<E> items) {
        // Null elements are kept here, whereas Guava's ImmutableList throws on null.
        this.items = new ArrayList<>(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
