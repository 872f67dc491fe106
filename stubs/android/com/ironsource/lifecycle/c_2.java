package com.ironsource.lifecycle;

/** Stand-in for an ironSource app-lifecycle observer (an R8-renamed internal). */
public interface c_2 {
    void b();
}
