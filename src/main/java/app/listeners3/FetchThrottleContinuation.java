/*
 * Decides as a task continuation whether a config fetch may go ahead, and separately acts as an
 * Invocable that calls onSeekFinished. If the incoming task succeeded, then() first compares now
 * with the stored last fetch time plus the minimum interval, and inside that window it returns an
 * immediate result built with 2. Otherwise it checks the stored backoff end. While that end lies
 * ahead, the fetch fails with FetchThrottledException stating the remaining wait; otherwise it
 * waits for the getId and getToken tasks of configClient.a and chains a FetchContinuation. Either
 * outcome then passes through one more continuation on configClient.c.
 */
package app.listeners3;

import android.text.format.DateUtils;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class FetchThrottleContinuation implements playerutil.Action.Invocable, Continuation {
    public final Object configClient;
    public final long fetchIntervalSeconds;

    public FetchThrottleContinuation(Object configClient, long minimumFetchIntervalInSeconds) {
        this.configClient = configClient;
        this.fetchIntervalSeconds = minimumFetchIntervalInSeconds;
    }

    @Override
    public final void invoke(Object obj) {
        ((AdSession) obj).onSeekFinished();
    }

    @Override
    public final Object then(Task task) {
        com.google.firebase.remoteconfig.internal.a_2 configClient = (com.google.firebase.remoteconfig.internal.a_2) this.configClient;
        long minimumFetchIntervalInSeconds = this.fetchIntervalSeconds;
        int[] backoffTable = com.google.firebase.remoteconfig.internal.a_2.j;
        configClient.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        Date date = new Date(currentTimeMillis);

        boolean withinInterval;
        Date throttledUntil = null;
        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.b_2 metadata = configClient.g;
            metadata.getClass();
            // Reads the stored last fetch time, with -1 as the default when none is stored.
            long lastFetchMillis = metadata.a.getLong("last_fetch_time_in_millis", -1);
            Date lastFetchDate = new Date(lastFetchMillis);
            // When the stored time equals b_2.d, no interval applies and control falls through to
            // the backoff check.
            if (lastFetchDate.equals(com.google.firebase.remoteconfig.internal.b_2.d)) {
                withinInterval = false;
            } else {
                // Example: with a 3600 s interval and a last fetch at t ms, a call at t+1,000,000
                // ms is before t+3,600,000, so it is answered without fetching.
                withinInterval = date.before(new Date(TimeUnit.SECONDS.toMillis(minimumFetchIntervalInSeconds) + lastFetchDate.getTime()));
            }
            if (withinInterval) {
                return Tasks.forResult(new com.google.firebase.remoteconfig.internal.a_2.a_3(2, null, null));
            }
        }
        // Runs whether or not the incoming task succeeded; a failed task skips the interval check
        // but still meets the backoff check.
        Date backoffEnd = configClient.g.a().b;
        if (date.before(backoffEnd)) {
            throttledUntil = backoffEnd;
        }
        Task fetchTask;
        if (throttledUntil != null) {
            // Computes the remaining wait in ms and converts it to seconds for formatElapsedTime;
            // for example, 90,000 ms becomes 90 s, shown as 01:30.
            long time = throttledUntil.getTime() - date.getTime();
            String format = String.format("Fetch is throttled. Please wait before calling fetch again: %s", new Object[]{DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds(time))});
            throttledUntil.getTime();
            fetchTask = Tasks.forException(new configfetch.FetchThrottledException(format));
        } else {
            Task installations = configClient.a.getId();
            Task token = configClient.a.getToken();
            fetchTask = Tasks.whenAllComplete(installations, token).continueWithTask(configClient.c, new configstore.FetchContinuation(configClient, installations, token, date));
        }
        // The throttled failure and the real fetch both pass through this final continuation, with
        // the same date.
        return fetchTask.continueWithTask(configClient.c, new androidx.fragment.app.g_2(6, configClient, date));
    }
}
