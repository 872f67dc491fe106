package callbacks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** Stand-in for an R8-merged Remote Config continuation under this name: kind 11 reports whether the activation succeeded. */
@SuppressWarnings("rawtypes")
public class IndexedCallback implements Continuation {
    public final Object owner;
    public final int kind;

    public IndexedCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        return task.isSuccessful();
    }
}
