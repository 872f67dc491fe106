// Stand-ins for kotlinx.serialization's Json configuration under the names R8 merged them into.
package nw

/** The Json format; Default holds the default settings. */
open class JsonFormat(val settings: JsonSettings) {
    companion object Default : JsonFormat(JsonSettings())
}

/** A Json format with its settings and serializers module. */
class ConfiguredJson(settings: JsonSettings, val serializersModule: Any?) : JsonFormat(settings)

/** The Json settings. */
class JsonSettings(
    val encodeDefaults: Boolean = false,
    val ignoreUnknownKeys: Boolean = false,
    val isLenient: Boolean = false,
    val allowStructuredMapKeys: Boolean = false,
    val prettyPrint: Boolean = false,
    val explicitNulls: Boolean = true,
    val prettyPrintIndent: String = "    ",
    val coerceInputValues: Boolean = false,
    val useArrayPolymorphism: Boolean = false,
    val classDiscriminator: String = "type",
    val allowSpecialFloatingPointValues: Boolean = false,
    val useAlternativeNames: Boolean = true,
)

/** Changes a copy of a format's settings. */
class JsonFormatBuilder(format: JsonFormat) {
    var encodeDefaults = format.settings.encodeDefaults
    var ignoreUnknownKeys = format.settings.ignoreUnknownKeys
    var isLenient = format.settings.isLenient
    var allowStructuredMapKeys = format.settings.allowStructuredMapKeys
    var prettyPrint = format.settings.prettyPrint
    var explicitNulls = format.settings.explicitNulls
    var prettyPrintIndent = format.settings.prettyPrintIndent
    var coerceInputValues = format.settings.coerceInputValues
    var useArrayPolymorphism = format.settings.useArrayPolymorphism
    var classDiscriminator = format.settings.classDiscriminator
    var allowSpecialFloatingPointValues = format.settings.allowSpecialFloatingPointValues
    var useAlternativeNames = format.settings.useAlternativeNames
    /**
     * Starts as null, whereas kotlinx.serialization's JsonBuilder starts from the format's own
     * serializers module.
     */
    var serializersModule: Any? = null
}
