package com.ironsource.mediationsdk.testSuite.e;

import android.view.View;

/** Stand-in for ironSource's test suite web view wrapper (an R8-renamed internal): the web view (c), its placeholder (b) and the load call (a). */
public class b_2 {
    public View b;
    public View c;
    public boolean loaded;

    public void a() {
        loaded = true;
    }
}
