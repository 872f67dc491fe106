/*
 * When run, sends two coded events to the d_2 object, the second carrying the k_2 instance's j()
 * string as "ext1". It then hands the application context, the instance and the d_2 object to a()
 * on d_2's r field.
 */
package ads.demand;

import android.content.Context;

import com.ironsource.environment.ContextProvider;
import com.ironsource.mediationsdk.demandOnly.d_2;
import com.ironsource.mediationsdk.k_2;
import com.ironsource.mediationsdk.logger.IronLog;

public final class AuctionRunnable implements Runnable {
    public d_2 demandOnly;
    public k_2 instance;

    public AuctionRunnable(d_2 bannerdemandOnly, k_2 instance) {
        this.demandOnly = bannerdemandOnly;
        this.instance = instance;
    }

    @Override
    public void run() {
        demandOnly.l(83500, null);
        IronLog.INTERNAL.verbose("auction waterfallString = " + instance.j());

        // The extra data is an array of key and value pairs, here the single pair ("ext1", j()).
        Object[][] dataExt2 = new Object[][]{{"ext1", instance.j()}};
        demandOnly.l(83510, dataExt2);

        // The context is fetched from the shared provider at run time rather than kept in a field.
        Context context = ContextProvider.getInstance().getApplicationContext();
        demandOnly.r.a(context, instance, demandOnly);
    }
}
