package com.ironsource.mediationsdk.bidding;

/** Stand-in for an ironSource bidding request (an R8-renamed internal): the instance and network names. */
public class a_2 {
    public String a;
    public String b;

    public a_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
