package events;

import android.os.Bundle;

/** Stand-in for Crashlytics' analytics event receiver under the name the copies use. */
public interface EventSink {
    void onEvent(Bundle bundle);
}
