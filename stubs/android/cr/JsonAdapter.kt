package cr

// Stand-in for a Moshi type that the Stripe Terminal SDK copy names by a shortened name; it hands on to Moshi.
abstract class JsonAdapter<T> {
    abstract fun fromJson(reader: JsonReader): T?

    abstract fun toJson(writer: JsonWriter, value: T?)
}
