package components;

/** Stand-in for Firebase's ComponentContainer under the name the copies use. */
public interface DependencyContainer {
    <T> T get(Class<T> type);
}
