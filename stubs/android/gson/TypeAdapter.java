package gson;

import java.io.IOException;

import stream.JsonReader;
import stream.JsonWriter;

/** Stand-in for Gson's TypeAdapter under the package R8 gave it: writes and reads one type. */
public abstract class TypeAdapter<T> {
    public abstract void write(JsonWriter out, T value) throws IOException;

    public abstract T read(JsonReader in) throws IOException;
}
