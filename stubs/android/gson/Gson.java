package gson;

import java.io.IOException;

import reflect.TypeToken;
import stream.JsonReader;
import stream.JsonWriter;

/** Stand-in for Gson under the package R8 gave it: adapters are the real Gson's. */
public class Gson {
    public final com.google.gson.Gson delegate = new com.google.gson.Gson();

    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> getAdapter(TypeToken<T> type) {
        // Uses the raw class only; Gson's getAdapter keeps the token's type arguments.
        final com.google.gson.TypeAdapter<T> real = (com.google.gson.TypeAdapter<T>) delegate.getAdapter(type.rawType);
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                real.write(out.delegate, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                return real.read(in.delegate);
            }
        };
    }
}
