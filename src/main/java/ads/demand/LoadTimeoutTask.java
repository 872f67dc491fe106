/*
 * When its timer fires, this TimerTask logs the d_2 object's i() state and passes that object,
 * through m(), an IronSourceError with code 608 and the message "load timed out".
 */
package ads.demand;

import com.ironsource.mediationsdk.demandOnly.d_2;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.logger.IronSourceError;

import java.util.TimerTask;

public final class LoadTimeoutTask extends TimerTask {
    public d_2 demandOnly;

    public LoadTimeoutTask(d_2 demandOnly) {
        this.demandOnly = demandOnly;
    }

    @Override
    public void run() {
        IronLog.INTERNAL.verbose("load timed out state=" + demandOnly.i());
        IronSourceError error = new IronSourceError(608, "load timed out");
        demandOnly.m(error);
    }
}
