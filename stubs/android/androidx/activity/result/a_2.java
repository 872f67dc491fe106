package androidx.activity.result;

/** Stand-in for AndroidX's ActivityResultCallback under its R8 name. */
public interface a_2 {
    void a(Object result);
}
