package com.ironsource.mediationsdk.testSuite.c;

/** Stand-in for ironSource's test-suite UI life-cycle listener under its R8 name: told when the suite's UI is ready. */
public interface a_2 {
    void onUIReady();
}
