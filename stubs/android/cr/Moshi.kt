package cr

import java.lang.reflect.Type

// Stand-in for a Moshi type that the Stripe Terminal SDK copy names by a shortened name; it hands on to Moshi.
class Moshi(private val moshi: com.squareup.moshi.Moshi) {
    /** Moshi's adapter of [type] for the property [fieldName]. */
    fun <T> adapter(type: Type, annotations: Set<Annotation>, fieldName: String): JsonAdapter<T> {
        val adapter = moshi.adapter<T>(type, annotations, fieldName)
        return object : JsonAdapter<T>() {
            override fun fromJson(reader: JsonReader): T? = adapter.fromJson(reader.reader)

            override fun toJson(writer: JsonWriter, value: T?) = adapter.toJson(writer.writer, value)
        }
    }
}
