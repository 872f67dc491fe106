/*
 * Delivers an immediate activity result for one request code when run. It routes the result
 * through the registry's maps either to a waiting callback or into pending storage.
 */
package androidx.activity;

import contract.ResultContract;

public final class f_2 implements Runnable {
    public final ComponentActivityMembers.b c;
    public final int a;
    public final ResultContract.ImmediateResult b;

    public f_2(ComponentActivityMembers.b registry, int requestCode, ResultContract.ImmediateResult result) {
        this.c = registry;
        this.a = requestCode;
        this.b = result;
    }

    @Override
    public final void run() {
        // Hands the result to the registered callback, or keeps it as pending when none is attached
        androidx.activity.result.g_2 registry = this.c;
        int requestCode = this.a;
        Object value = this.b.value;
        // An unknown request code drops the value.
        String key = (String) registry.b.get(requestCode);
        if (key != null) {
            androidx.activity.result.g_2.a_2 entry = (androidx.activity.result.g_2.a_2) registry.f.get(key);
            if (entry != null) {
                androidx.activity.result.a_2 callback = entry.a;
                if (callback != null) {
                    // Removing the key from e checks and consumes it at once. A key absent from e
                    // therefore drops the value, and a repeated delivery does nothing.
                    if (registry.e.remove(key)) {
                        callback.a(value);
                    }
                    return;
                }
            }
            registry.h.remove(key);
            // Overwrites any value already pending under the same key.
            registry.g.put(key, value);
        }
    }
}
