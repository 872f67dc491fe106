package com.ironsource.mediationsdk;

/** Stand-in for an ironSource auction instance (an R8-renamed internal): holds its waterfall text. */
public class k_2 {
    public String waterfall = "";

    public String j() {
        return waterfall;
    }
}
