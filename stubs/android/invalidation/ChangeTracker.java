package invalidation;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Room's InvalidationTracker under the name the copies use: its observers. */
public class ChangeTracker {
    public final List<ChangeObserver> observers = new ArrayList<>();

    /**
     * Adding the same observer twice lists it twice here, while Room keeps one.
     */
    public void addObserver(ChangeObserver observer) {
        observers.add(observer);
    }

    public void removeObserver(ChangeObserver observer) {
        observers.remove(observer);
    }

    /** Told of changed tables. */
    public interface ChangeObserver {
        void onInvalidated(String[] tables);
    }
}
