package app.measurement;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for protobuf-lite's GeneratedMessageLite as GMS shades it (an R8-merged internal). */
public abstract class ProtoLiteBase implements BuildableMessage {
    private static final Map<Class<?>, ProtoLiteBase> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public UnknownFieldSet unknownFields = UnknownFieldSet.DEFAULT;

    protected static <T extends ProtoLiteBase> void registerDefaultInstance(Class<T> type, T instance) {
        DEFAULT_INSTANCES.put(type, instance);
    }

    public static ProtoLiteBase defaultInstanceOf(Class<?> type) {
        // Gives null for a type that has not registered yet, whereas protobuf-lite first loads the
        // class so its static registration runs.
        return DEFAULT_INSTANCES.get(type);
    }

    /** The generated message's method of the given number (from 1). */
    public abstract Object invokeMethod(int method);

    public Object dynamicMethod(int method) {
        return invokeMethod(method);
    }

    @Override
    public MessageBuilder newBuilder() {
        return (MessageBuilder) dynamicMethod(5);
    }
}
