package xd;

import java.io.Closeable;

/** Stand-in for a closeable resource under the name R8 merged it into. */
public interface ResourceHandle extends Closeable {
}
