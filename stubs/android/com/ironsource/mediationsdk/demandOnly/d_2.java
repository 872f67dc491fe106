package com.ironsource.mediationsdk.demandOnly;

import android.content.Context;

import com.ironsource.mediationsdk.k_2;
import com.ironsource.mediationsdk.logger.IronSourceError;

/** Stand-in for an ironSource demand-only ad manager (an R8-renamed internal): state, events and the last error. */
public class d_2 {
    /** Starts an auction request. */
    public interface Loader {
        void a(Context context, k_2 instance, d_2 manager);
    }

    public Loader r = (context, instance, manager) -> { };
    public String state = "NOT_LOADED";
    public IronSourceError lastError;

    public String i() {
        return state;
    }

    public void l(int eventId, Object[][] data) {
    }

    public void m(IronSourceError error) {
        lastError = error;
        state = "LOAD_FAILED";
    }
}
