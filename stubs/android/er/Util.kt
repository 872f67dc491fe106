package er

import com.squareup.moshi.JsonDataException

// Stand-in for Moshi's internal Util, which the Stripe Terminal SDK copy names by a shortened name;
// it hands on to Moshi.
object Util {
    @JvmField
    val DEFAULT_CONSTRUCTOR_MARKER: Class<*>? = com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER

    @JvmStatic
    fun unexpectedNull(propertyName: String, jsonName: String, reader: cr.JsonReader): JsonDataException =
        com.squareup.moshi.internal.Util.unexpectedNull(propertyName, jsonName, reader.reader)
}
