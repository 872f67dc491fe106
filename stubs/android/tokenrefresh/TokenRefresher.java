package tokenrefresh;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** Stand-in for Firebase App Check's token refresher under the name the copies use: its retry delay and next refresh. */
public class TokenRefresher {
    public static final Logger logger = new Logger();

    public long retryDelaySeconds = 30L;
    public long nextRefreshMillis;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Does nothing here; App Check's refresh fetches a token.
     */
    public Runnable refreshRunnable = () -> { };

    /** Logs under the refresher's tag. */
    public static class Logger {
        public void e(String message) {
            Log.e("TokenRefresher", message);
        }
    }
}
