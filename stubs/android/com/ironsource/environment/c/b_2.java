package com.ironsource.environment.c;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for the ironSource SDK's device-data collector (an R8-renamed internal): a map of values and a busy flag. */
public class b_2 {
    public final AtomicBoolean b = new AtomicBoolean(false);
    public final Map<String, Object> values = new ConcurrentHashMap<>();

    public void b(String key, Object value) {
        values.put(key, value);
    }
}
