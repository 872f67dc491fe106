package app.measurement;

/** Stand-in for protobuf-lite's GeneratedMessageLite.Builder as GMS shades it (an R8-merged internal). */
public class MessageBuilder {
    public final ProtoLiteBase defaultInstance;
    public ProtoLiteBase instance;

    public MessageBuilder(ProtoLiteBase defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (ProtoLiteBase) defaultInstance.dynamicMethod(4);
    }

    public ProtoLiteBase buildPartial() {
        return instance;
    }
}
