package app.measurement;

/** Stand-in for protobuf-lite's RawMessageInfo as GMS shades it: a message's default instance, field info and objects. */
public final class RawMessageInfo {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    /**
     * Only stores its arguments, where protobuf-lite's RawMessageInfo also decodes flags from
     * info.
     */
    public RawMessageInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
