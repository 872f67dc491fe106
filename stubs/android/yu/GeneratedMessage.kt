// Stand-in for protobuf's GeneratedMessage extension support under the name R8 merged it into.
package yu

class GeneratedMessage {
    /** A message that carries extensions. */
    open class ExtendableMessage {
        val extensions = FieldSet()

        fun verifyExtensionContainingType(extension: GeneratedExtension) {
            require(extension.containingType == null || extension.containingType == javaClass) {
                "Extension is for type \"${extension.containingType}\" which does not match message type \"$javaClass\"."
            }
        }

        fun hasExtension(extension: GeneratedExtension): Boolean = extensions.getField(extension.descriptor) != null

        /**
         * When the extension is unset, this gives fromFieldSetType(null); protobuf checks the
         * containing type first and gives the default, or an empty list if the extension is
         * repeated.
         */
        fun getExtension(extension: GeneratedExtension): Any? = extension.fromFieldSetType(extensions.getField(extension.descriptor))
    }

    /** An extension field. */
    open class GeneratedExtension(val descriptor: Descriptor, val containingType: Class<*>?) {
        open fun fromFieldSetType(value: Any?): Any? = value
    }

    /** An extension's descriptor. */
    class Descriptor(val number: Int, val isRepeated: Boolean)

    /** The extension values by descriptor. */
    class FieldSet {
        val fields = HashMap<Descriptor, Any?>()

        fun getField(descriptor: Descriptor): Any? = fields[descriptor]
    }
}
