package logging;

import java.util.List;

/** Stand-in for GMS measurement's script logger sink (an R8-merged internal). */
public interface LogSink {
    void log(int level, String message, List messages, boolean debug, boolean remote);
}
