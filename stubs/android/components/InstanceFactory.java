package components;

/** Stand-in for Firebase's ComponentFactory under the name the copies use. */
public interface InstanceFactory {
    Object create(DependencyContainer container);
}
