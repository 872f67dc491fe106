package messaging;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for Firebase Messaging's FcmBroadcastProcessor under the name the copies use: no Play services to bind here. */
public final class BroadcastProcessor {
    public static final Object LOCK = new Object();

    private BroadcastProcessor() {
    }

    public static Task<Integer> bindToService(Context context, Intent intent) {
        // Always gives an already finished task holding -1 and drops the intent, whereas Firebase
        // Messaging binds a service.
        return Tasks.forResult(-1);
    }
}
