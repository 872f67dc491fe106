package com.google.common.collect;

import java.util.Comparator;

/** Stand-in for Guava's Ordering under its R8 name: a comparator. */
public class l0_2<T> implements Comparator<T> {
    private final Comparator<T> comparator;

    public l0_2(Comparator<T> comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(T left, T right) {
        return comparator.compare(left, right);
    }
}
