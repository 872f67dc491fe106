package com.google.common.collect;

/** Stand-in for the Guava list factory R8 merged under this name. */
public final class t {
    private t() {
    }

    public static ImmutableList<Integer> G(int value) {
        return ImmutableList.of(value);
    }
}
