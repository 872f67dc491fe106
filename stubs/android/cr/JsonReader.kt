package cr

// Stand-in for a Moshi type that the Stripe Terminal SDK copy names by a shortened name; it hands on to Moshi.
class JsonReader(internal val reader: com.squareup.moshi.JsonReader) {
    fun beginObject() = reader.beginObject()

    fun endObject() = reader.endObject()

    fun hasNext(): Boolean = reader.hasNext()

    fun selectName(options: Options): Int = reader.selectName(options.options)

    fun skipName() = reader.skipName()

    fun skipValue() = reader.skipValue()

    /**
     * Null for any token but BEGIN_OBJECT; Moshi's peek always returns one.
     */
    fun peek(): Token? = Token.entries.firstOrNull { it.name == reader.peek().name }

    class Options private constructor(internal val options: com.squareup.moshi.JsonReader.Options) {
        companion object {
            @JvmStatic
            fun of(vararg names: String): Options = Options(com.squareup.moshi.JsonReader.Options.of(*names))
        }
    }

    enum class Token {
        BEGIN_OBJECT
    }
}
