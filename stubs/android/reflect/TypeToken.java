package reflect;

/** Stand-in for Gson's TypeToken under the package R8 gave it: the raw class of a type. */
public class TypeToken<T> {
    public final Class<? super T> rawType;

    public TypeToken(Class<? super T> rawType) {
        this.rawType = rawType;
    }
}
