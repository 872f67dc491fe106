package gson;

import reflect.TypeToken;

/** Stand-in for Gson's TypeAdapterFactory under the package R8 gave it. */
public interface TypeAdapterFactory {
    <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type);
}
