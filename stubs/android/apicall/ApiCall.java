package apicall;

import com.google.android.gms.tasks.TaskCompletionSource;

import api.ApiSpec;

/** Stand-in for GMS's RemoteCall under the name the copies use. */
public interface ApiCall {
    void execute(ApiSpec.ClientHandle client, TaskCompletionSource<?> completion);
}
