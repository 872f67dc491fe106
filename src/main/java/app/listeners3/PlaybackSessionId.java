/*
 * Wraps an optional LogSessionHolder and picks a platform default once, at class load: a null
 * holder below SDK 31, and the UNSET holder otherwise. The no-argument constructor asserts that
 * the SDK is below 31, so it can only be used there.
 */
package app.listeners3;

import android.media.metrics.LogSessionId;

import playerutil.Platform;

import preconditions.Checks;

public final class PlaybackSessionId {
    public static final PlaybackSessionId DEFAULT;
    public final LogSessionHolder sessionRef;

    static {
        PlaybackSessionId sessionId;
        if (Platform.sdkInt < 31) {
            sessionId = new PlaybackSessionId();
        } else {
            sessionId = new PlaybackSessionId(LogSessionHolder.UNSET);
        }
        DEFAULT = sessionId;
    }

    public PlaybackSessionId(LogSessionId logSessionId) {
        this(new LogSessionHolder(logSessionId));
    }

    public PlaybackSessionId(LogSessionHolder holder) {
        this.sessionRef = holder;
    }

    public PlaybackSessionId() {
        this((LogSessionHolder) null);
        Checks.checkState(Platform.sdkInt < 31);
    }

    public static final class LogSessionHolder {
        /**
         * Built from LogSessionId.LOG_SESSION_ID_NONE, which exists from API 31. The nested class
         * is initialised only on first use, and DEFAULT reaches it only on SDK 31 or later.
         */
        public static final LogSessionHolder UNSET = new LogSessionHolder(LogSessionId.LOG_SESSION_ID_NONE);
        public final LogSessionId logSessionId;

        public LogSessionHolder(LogSessionId logSessionId) {
            this.logSessionId = logSessionId;
        }
    }
}
