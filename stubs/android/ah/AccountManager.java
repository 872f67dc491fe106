package ah;

/** Stand-in for a value lookup under the name R8 merged it into. */
public interface AccountManager {
    String lookupValue(String key, String valueLabel);
}
