/*
 * Schema for messages whose handled content is unknown fields plus, optionally, extensions. It
 * compares, sizes, hashes, merges and freezes objects through the UnknownFieldSchema and
 * FlaggedEntity it holds. hasExtensions is fixed at construction from the default instance and
 * decides whether each operation continues on to the extension set after the unknown fields.
 * newInstance creates fresh objects from that same default instance.
 */
package app.measurement;

import java.io.IOException;

public final class MessageSchema implements Schema {
    public final UnknownFieldSchema unknownFields;

    public final FlaggedEntity extensions;

    public final BuildableMessage defaultInstance;
    public final boolean hasExtensions;

    @Override
    public final boolean isEqual(Object left, Object right) {
        // Unknown-field sets are compared with equals, and a mismatch returns false before
        // extensions are consulted.
        if (!unknownFields.getFromMessage(left).equals(unknownFields.getFromMessage(right))) {
            return false;
        }

        if (hasExtensions) {
            extensions.getExtensions(left);
            extensions.getExtensions(right);
            throw null;
        }

        return true;
    }

    @Override
    public final boolean isInitialized(Object obj) {
        extensions.getExtensions(obj);
        throw null;
    }

    @Override
    public final void writeTo(Object obj, ProtoWriter writer) throws IOException {
        extensions.getExtensions(obj);

        throw null;
    }

    @Override
    public final void mergeFromBytes(Object obj, byte[] bytes, int start, int limit, ParseContext context) throws IOException {
        ProtoLiteBase protoLite = (ProtoLiteBase) obj;
        // The shared DEFAULT set is replaced by a fresh one, so parsed unknown fields land in a
        // per-message set rather than the shared instance.
        if (protoLite.unknownFields == UnknownFieldSet.DEFAULT) {
            protoLite.unknownFields = UnknownFieldSet.create();
        }

        ExtendableMessage builder = (ExtendableMessage) obj;

        throw null;
    }

    @Override
    public final int getSerializedSize(Object obj) {
        UnknownFieldSchema schema = unknownFields;
        // The size starts as the serialized size of the object's unknown-field set.
        int size = schema.getSerializedSize(schema.getFromMessage(obj));

        if (hasExtensions) {
            extensions.getExtensions(obj);
            throw null;
        }
        return size;
    }

    @Override
    public final int computeHashCode(Object obj) {
        // The hash starts from the unknown-field set's own hashCode.
        int hash = unknownFields.getFromMessage(obj).hashCode();
        if (hasExtensions) {
            extensions.getExtensions(obj);
            throw null;
        }
        return hash;
    }

    @Override
    public final ProtoLiteBase newInstance() {
        BuildableMessage instance = defaultInstance;
        // ProtoLiteBase defaults create the instance via dynamicMethod(4). Any other default goes
        // through newBuilder().buildPartial().
        return (instance instanceof ProtoLiteBase)
                ? (ProtoLiteBase) ((ProtoLiteBase) instance).dynamicMethod(4)
                : instance.newBuilder().buildPartial();
    }

    @Override
    public final void makeImmutable(Object obj) {
        // Both unknown fields and extensions are frozen, regardless of hasExtensions.
        unknownFields.makeImmutable(obj);
        extensions.makeImmutable(obj);
    }

    @Override
    public final void mergeFrom(Object to, Object from) {
        UnknownFieldSchema schema = unknownFields;
        Class<?> type = SearchResult.messageClass;

        // The two unknown-field sets are merged, and the result is stored back on the target
        // object.
        schema.setToMessage(
                to, schema.merge(schema.getFromMessage(to), schema.getFromMessage(from)));

        if (hasExtensions) {
            extensions.getExtensions(from);
            throw null;
        }
    }

    public MessageSchema(
            UnknownFieldSchema unknownFields,
            FlaggedEntity extensions,
            BuildableMessage defaultInstance
    ) {
        this.unknownFields = unknownFields;
        // hasExtensions is derived from the extensions argument and the default instance before
        // any field is assigned.
        this.hasExtensions = extensions.hasExtensions(defaultInstance);
        this.extensions = extensions;
        this.defaultInstance = defaultInstance;
    }
}
