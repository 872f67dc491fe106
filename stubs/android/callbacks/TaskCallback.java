package callbacks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** Stand-in for an R8-merged Firebase Messaging continuation under this name: kind 11 answers 403 for a failed bind, else the result. */
@SuppressWarnings("rawtypes")
public class TaskCallback implements Continuation {
    public final int kind;

    public TaskCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        return task.isSuccessful() ? task.getResult() : 403;
    }
}
