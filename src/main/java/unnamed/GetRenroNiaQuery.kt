/*
 * Defines the getRenroNia GraphQL query, which takes an optional MachineType argument and reads
 * back an assets object holding a renroNiaVideo with a typename, url and mimeType. The constructor
 * input feeds the variables object; its marshaller and its value map both include "type" only when
 * the Input is defined, so an absent input sends no variable. Responses go from
 * responseFieldMapper through Data.FIELDS and ItemMapper into Assets and RenroNiaVideo.
 * QUERY_DOCUMENT must name the same fields that the FIELDS arrays list.
 */
package unnamed

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import type.MachineType
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier

/**
 * The Input wrapper tells an unset type apart from one that was set, possibly to null. Equality,
 * hashing and toString all use only this input.
 */
class GetRenroNiaQuery(val type: Input<MachineType>) :
    Query<GetRenroNiaQuery.Data, GetRenroNiaQuery.Data, Operation.Variables>, OperationDefaults<GetRenroNiaQuery.Data, GetRenroNiaQuery.Data, Operation.Variables> {

    override fun name(): OperationName  = OPERATION

    override fun queryDocument(): String  = QUERY_DOCUMENT

    override fun responseFieldMapper(): ResponseFieldMapper<Data>   {
        return object : ResponseFieldMapper<Data> {
            override fun map(reader: ResponseReader): Data {
                // The assets field is declared non-null in Data.FIELDS, so a null here throws
                // instead of producing a Data without assets.
                val assets = reader.readObject(Data.FIELDS[0], ItemMapper)!!
                return Data(
                    assets = assets
                )
            }
        }
    }

    /**
     * Returns the parsed data unchanged because the raw and wrapped data types are the same Data
     * class.
     */
    override fun wrapData(data: Data?): Data?   {
        return data
    }

    /**
     * Serialization is delegated to OperationRequestBodyComposer.compose with the same flags the caller passes.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString  {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Returns the single Variables object that was created along with this query, so repeated
     * calls share its marshaller and value map.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Two queries are equal when their type inputs are equal, for example two absent inputs; no
     * other state is compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetRenroNiaQuery) return false
        if (this.type != other.type) return false
        return true
    }

	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		override fun marshaller(): InputFieldMarshaller {
			return InputFieldMarshaller { writer ->
				if (this@GetRenroNiaQuery.type.defined) {
					writer.writeString("type", this@GetRenroNiaQuery.type.value?.rawValue)
				}
			}
		}

		override fun valueMap(): Map<String, Any?> {
			val result = mutableMapOf<String, Any?>()
			if (this@GetRenroNiaQuery.type.defined) {
				// Unlike the marshaller, this map holds the MachineType value itself rather than
				// its raw string.
				result["type"] = this@GetRenroNiaQuery.type.value
			}
			return result
		}
	}

    override fun operationId(): String
            = "9d51d8ff8b9c827dbaf76491bee73b4404c657efbd5c4c9e531fe7ecc01c3707"

    /**
     * The hash uses only type, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        return result
    }

    override fun toString(): String  {
        return "GetRenroNiaQuery(type=$type)"
    }

	/**
	 * Top-level result holding the single required assets object. Equality and the hash delegate
	 * to that object.
	 */
	class Data(val assets: Assets) : Operation.Data, DataDefaults {

		override fun toString(): String {
			return "Data(assets=$assets)"
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Data) return false
			if (this.assets != other.assets) return false
			return true
		}

		override fun hashCode(): Int {
			return assets.hashCode()
		}

		companion object {
			/**
			 * The response key and the field name are both assets, with no arguments, and the
			 * false flag marks the field as not optional.
			 */
			val FIELDS = arrayOf(
				ResponseField.forObject(
					"assets",
					"assets",
					emptyMap<String, Any?>(),
					false,
					emptyList()
				)
			)
		}

	}

    /**
     * Holds the __typename and the required renroNiaVideo object; both take part in equality and
     * the hash.
     */
    class Assets(
        val typename: String,   val renroNiaVideo: RenroNiaVideo) {

        override fun toString(): String  {
            return "Assets(__typename=$typename, renroNiaVideo=$renroNiaVideo)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Assets) return false
            if (this.typename != other.typename) return false
            if (this.renroNiaVideo != other.renroNiaVideo) return false
            return true
        }

        override fun hashCode(): Int {
            // Combines the fields with the usual multiplier of 31, so Assets that are equal by
            // typename and video always hash alike.
            var result = typename.hashCode()
            result = 31 * result + renroNiaVideo.hashCode()
            return result
        }
        companion object {
            /**
             * The renroNiaVideo argument map marks machineType as a Variable named type, which
             * binds it to the query's $type. That name matches the key written by the marshaller
             * and by valueMap.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("renroNiaVideo", "renroNiaVideo", mapOf(Pair(first = "machineType",
                    second = mapOf(Pair(first = "kind", second = "Variable"), Pair(first = "variableName", second = "type")))), false, null))
        }

    }

    /**
     * All three fields are non-null strings, matching the false optional flag on each entry in
     * FIELDS.
     */
    class RenroNiaVideo(
        val typename: String,   val url: String,   val mimeType: String) {

        override fun toString(): String  {
            return "RenroNiaVideo(__typename=$typename, url=$url, mimeType=$mimeType)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RenroNiaVideo) return false
            if (this.typename != other.typename) return false
            if (this.url != other.url) return false
            if (this.mimeType != other.mimeType) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + url.hashCode()
            result = 31 * result + mimeType.hashCode()
            return result
        }
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, false, null),
                ResponseField.forString("mimeType", "mimeType", null, false, null))
        }

    }

    companion object {
        /**
         * The text is passed through QueryDocumentMinifier.minify before use; field names here must agree with the
         * FIELDS arrays.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query getRenroNia(${'$'}type: MachineType) {\n" +
                "  assets {\n" +
                "    __typename\n" +
                "    renroNiaVideo(machineType:${'$'}type) {\n" +
                "      __typename\n" +
                "      url\n" +
                "      mimeType\n" +
                "    }\n" +
                "  }\n" +
                "}")

        /**
         * Returns getRenroNia, the same operation name that appears in QUERY_DOCUMENT.
         */
        val OPERATION: OperationName = object : OperationName {
            override fun name(): String  {
                return "getRenroNia"
            }
        }
    }

	/**
	 * The no-argument constructor leaves type absent, so neither the marshaller nor valueMap adds
	 * a type entry.
	 */
	constructor() : this(Input.absent())
}
