package com.ironsource.mediationsdk.utils;

import java.util.Map;

/** Stand-in for ironSource's bidding result (an R8-renamed internal). */
public class j_2 {
    public final String instance;
    public final String network;
    public final Map<String, Object> data;
    public final long duration;
    public final String error;

    public j_2(String instance, String network, Map<String, Object> data, long duration, String error) {
        this.instance = instance;
        this.network = network;
        this.data = data;
        this.duration = duration;
        this.error = error;
    }
}
