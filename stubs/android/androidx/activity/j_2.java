package androidx.activity;

/** Stand-in for an AndroidX activity task under its R8 name: a runs it. */
public class j_2 {
    public Runnable task;

    public static void a(j_2 holder) {
        if (holder.task != null) {
            holder.task.run();
        }
    }
}
