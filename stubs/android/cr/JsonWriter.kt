package cr

// Stand-in for a Moshi type that the Stripe Terminal SDK copy names by a shortened name; it hands on to Moshi.
class JsonWriter(internal val writer: com.squareup.moshi.JsonWriter) {
    fun beginObject() {
        writer.beginObject()
    }

    fun endObject() {
        writer.endObject()
    }

    fun name(name: String) {
        writer.name(name)
    }

    fun nullValue() {
        writer.nullValue()
    }
}
