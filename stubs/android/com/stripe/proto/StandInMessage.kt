package com.stripe.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

// Shared base of the Wire message stand-ins of the Stripe Terminal SDK (no registry serves its protos): each message encodes the fields the SDK copy uses, under tags of its own.
/** A message without a builder. */
abstract class StandInMessage<M : StandInMessage<M>>(adapter: ProtoAdapter<M>, unknownFields: ByteString) :
    Message<M, Nothing>(adapter, unknownFields) {
    /**
     * Throws UnsupportedOperationException; Wire-generated Kotlin messages built without Java
     * interop throw AssertionError here instead.
     */
    override fun newBuilder(): Nothing = throw UnsupportedOperationException("no builder for ${javaClass.simpleName}")
}

/** One field of a message: its tag, its adapter and how to read it. */
class FieldSpec<M, T>(val tag: Int, val adapter: ProtoAdapter<T>, private val get: (M) -> T?) {
    fun size(message: M): Int = get(message)?.let { adapter.encodedSizeWithTag(tag, it) } ?: 0

    fun write(writer: ProtoWriter, message: M) {
        get(message)?.let { adapter.encodeWithTag(writer, tag, it) }
    }
}

/** Encodes the [fields] of a message and its unknown fields; [create] builds it from decoded values by tag. */
class StandInAdapter<M : Message<M, *>>(
    type: KClass<M>,
    private val fields: List<FieldSpec<M, *>>,
    private val create: (values: Map<Int, Any?>, unknownFields: ByteString) -> M,
) : ProtoAdapter<M>(FieldEncoding.LENGTH_DELIMITED, type, null, Syntax.PROTO_3) {
    override fun encodedSize(value: M): Int = fields.sumOf { it.size(value) } + value.unknownFields.size

    override fun encode(writer: ProtoWriter, value: M) {
        fields.forEach { it.write(writer, value) }
        writer.writeBytes(value.unknownFields)
    }

    override fun decode(reader: ProtoReader): M {
        val values = HashMap<Int, Any?>()
        val unknownFields = reader.forEachTag { tag ->
            val field = fields.firstOrNull { it.tag == tag }
            if (field == null) reader.readUnknownField(tag) else values[tag] = field.adapter.decode(reader)
        }
        return create(values, unknownFields)
    }

    /**
     * Returns the message as is, unknown fields kept; Wire-generated adapters return a copy with
     * unknown fields cleared.
     */
    override fun redact(value: M): M = value
}
