package configstore;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Date;

/** Stand-in for Remote Config's fetch step after the installation id and token: no config server here, so nothing is fetched. */
@SuppressWarnings("rawtypes")
public class FetchContinuation implements Continuation {
    public final Object handler;
    public final Task installationId;
    public final Task installationToken;
    public final Date date;

    public FetchContinuation(Object handler, Task installationId, Task installationToken, Date date) {
        this.handler = handler;
        this.installationId = installationId;
        this.installationToken = installationToken;
        this.date = date;
    }

    @Override
    public Object then(Task task) {
        // Always fails, where Remote Config would fetch from its server and return the fetch
        // result.
        return Tasks.forException(new IllegalStateException("No Remote Config server"));
    }
}
