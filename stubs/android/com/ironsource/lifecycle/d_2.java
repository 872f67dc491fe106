package com.ironsource.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for ironSource's app-lifecycle dispatcher (an R8-renamed internal): its observers. */
public class d_2 {
    public final List<c_2> f = new CopyOnWriteArrayList<>();
}
