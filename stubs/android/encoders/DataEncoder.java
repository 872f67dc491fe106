package encoders;

import java.io.IOException;
import java.io.OutputStream;

/** Stand-in for Firebase's DataEncoder under the package R8 gave it. */
public interface DataEncoder {
    void encode(Object value, OutputStream out) throws IOException;
}
