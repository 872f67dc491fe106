/*
 * Runnable that reads two string values from the context through h_2.C and h_2.D. It stores each
 * non-empty result in the collector: the first under "gaid", and the second under "lat" as a
 * boolean.
 */
package ads.identity;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.environment.c.b_2;
import com.ironsource.environment.h_2;

public final class AdvertisingIdTask implements Runnable {
    public b_2 collector;
    public Context context;

    public AdvertisingIdTask(b_2 dataCollector, Context context) {
        this.collector = dataCollector;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            final b_2 collectorRef = collector;
            final Context contextRef = context;
            if (contextRef != null) {
                final String gaid = h_2.C(contextRef);
                if (!TextUtils.isEmpty(gaid)) {
                    collectorRef.b("gaid", gaid);
                }
                final String optOutValue = h_2.D(contextRef);
                if (!TextUtils.isEmpty(optOutValue)) {
                    // Boolean.parseBoolean gives true only for "true" in any letter case, so any
                    // other non-empty text is stored as false.
                    collectorRef.b("lat", Boolean.parseBoolean(optOutValue));
                }
            }
        } catch (final Exception ignored) {
            // Intentionally ignored
        }
        // This sits outside the try, so the collector's b flag is cleared even when an exception
        // was swallowed or the context was null.
        collector.b.set(false);
    }
}
