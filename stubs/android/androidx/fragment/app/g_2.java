package androidx.fragment.app;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Date;

/** Stand-in for an R8-merged Remote Config continuation under this name: kind 6 passes the fetch's result on. */
@SuppressWarnings("rawtypes")
public final class g_2 implements Continuation {
    public final int kind;
    public final Object owner;
    public final Date date;

    public g_2(int kind, Object owner, Date date) {
        this.kind = kind;
        this.owner = owner;
        this.date = date;
    }

    @Override
    public Object then(Task task) {
        return task;
    }
}
