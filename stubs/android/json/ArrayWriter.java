package json;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import bytes.ByteStore;

/** Stand-in for a JSON array writer under the name the copies use: raw elements, comma-separated. */
public class ArrayWriter implements Closeable {
    private final ByteStore out;
    private boolean first = true;

    public ArrayWriter(ByteStore out) {
        this.out = out;
    }

    public void beginArray() {
        write("[");
    }

    public void writeRaw(String json) {
        write(first ? json : "," + json);
        first = false;
    }

    public void endArray() {
        write("]");
    }

    private void write(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        out.write(bytes, 0, bytes.length);
    }

    @Override
    public void close() throws IOException {
        out.close();
    }
}
