package com.android.billingclient.api;

/** Stand-in for Play Billing's BillingResult under its R8 name: response code a and debug message b. */
public class c_2 {
    public int a;
    public String b = "";

    @Override
    public String toString() {
        return "Response Code: " + a + ", Debug Message: " + b;
    }
}
