package stream;

import java.io.IOException;

/**
 * Stand-in for Gson's JsonReader under the package R8 gave it: hands on to the real reader. peek
 * numbers the tokens from 1, as the copies' switch maps do (9 is null).
 */
public class JsonReader {
    public final com.google.gson.stream.JsonReader delegate;

    public JsonReader(com.google.gson.stream.JsonReader delegate) {
        this.delegate = delegate;
    }

    public int peek() throws IOException {
        return delegate.peek().ordinal() + 1;
    }

    public void nextNull() throws IOException {
        delegate.nextNull();
    }

    public String nextString() throws IOException {
        return delegate.nextString();
    }

    public String getPath() {
        return delegate.getPath();
    }
}
