package reportmodel;

import java.util.List;

/** Stand-in for Crashlytics' report thread under the name the copies use: its name, importance and frames. */
public final class ThreadRecord {
    public final String name;
    public final int importance;
    public final List<Object> frames;

    ThreadRecord(String name, int importance, List<Object> frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }

    /** Builds a thread. */
    public static final class Builder {
        public String name;
        public int importance;
        public List<Object> frames;

        public ThreadRecord build() {
            // Unlike Crashlytics' builder, this stub does not require importance, leaving it 0.
            if (name == null || frames == null) {
                throw new IllegalStateException("Missing required properties:" + (name == null ? " name" : "") + (frames == null ? " frames" : ""));
            }
            return new ThreadRecord(name, importance, frames);
        }
    }
}
