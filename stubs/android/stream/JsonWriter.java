package stream;

import java.io.IOException;

/** Stand-in for Gson's JsonWriter under the package R8 gave it: hands on to the real writer. */
public class JsonWriter {
    public final com.google.gson.stream.JsonWriter delegate;

    public JsonWriter(com.google.gson.stream.JsonWriter delegate) {
        this.delegate = delegate;
    }

    public JsonWriter nullValue() throws IOException {
        delegate.nullValue();
        return this;
    }

    public JsonWriter value(String value) throws IOException {
        delegate.value(value);
        return this;
    }
}
