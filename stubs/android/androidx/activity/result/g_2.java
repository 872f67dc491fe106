package androidx.activity.result;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for AndroidX's ActivityResultRegistry with the field names R8 gave it: keys by request
 * code (b), keys launched (e), callbacks by key (f), parked results (g) and pending results (h).
 */
public class g_2 {
    public final Map<Integer, String> b = new HashMap<>();
    public final List<String> e = new ArrayList<>();
    public final Map<String, a_2> f = new HashMap<>();
    public final Map<String, Object> g = new HashMap<>();
    public final Bundle h = new Bundle();

    /** A registered callback. */
    public static class a_2 {
        public final androidx.activity.result.a_2 a;

        public a_2(androidx.activity.result.a_2 callback) {
            this.a = callback;
        }
    }
}
