package logs;

/** Stand-in for Firebase Performance's AndroidLogger under the name the copies use. */
public class Logger {
}
