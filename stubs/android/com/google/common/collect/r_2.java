package com.google.common.collect;

import java.util.AbstractList;

/** Stand-in for Guava's ImmutableCollection under its R8 name. */
public abstract class r_2<E> extends AbstractList<E> {
}
