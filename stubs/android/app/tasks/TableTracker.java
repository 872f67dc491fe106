package app.tasks;

import maps.SafeMap;

/** Stand-in for Room's InvalidationTracker under the name R8 merged it into: its observers and their wrappers. */
public class TableTracker {
    public final SafeMap<Listener, ListenerHolder> observerMap = new SafeMap<>();

    /** Told of changed tables. */
    public interface Listener {
        void onInvalidated(String[] tables);
    }

    /** Wraps an observer with the tables it watches. */
    public static class ListenerHolder {
        public final Listener listener;

        public ListenerHolder(Listener listener) {
            this.listener = listener;
        }

        /**
         * Passes every table on, whereas Room's ObserverWrapper passes on only the tables the
         * observer watches.
         */
        public void notifyTables(String[] tables) {
            listener.onInvalidated(tables);
        }
    }
}
