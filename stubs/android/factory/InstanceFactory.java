package factory;

/** Stand-in for Dagger's Factory as the datatransport copies name it: provides an instance. */
public interface InstanceFactory<T> extends inject.Provider<T> {
}
