package com.google.common.collect;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Guava's ImmutableList factories under the name R8 merged them into. */
public final class t {
    /** The shared empty list. */
    public static final b_2 b = new b_2();

    private t() {
    }

    public static ImmutableList<Integer> G(int value) {
        return ImmutableList.of(value);
    }

    /** The empty list. */
    public static final class b_2 extends m0_2<Object> {
        b_2() {
            super(new ArrayList<>());
        }
    }

    /** A list builder: c adds, e builds. */
    public static final class a_2<E> {
        private final List<E> items = new ArrayList<>();

        public a_2<E> c(E item) {
            // Accepts null, unlike Guava's ImmutableList.Builder, which throws
            // NullPointerException.
            items.add(item);
            return this;
        }

        public m0_2<E> e() {
            return new m0_2<>(items);
        }
    }
}
