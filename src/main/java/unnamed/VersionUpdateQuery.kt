/*
 * Describes a GraphQL query that asks the server for version information about one app platform.
 * Apollo takes the query text, name and variables from this class to build the request. It then
 * parses the reply with VersionUpdateDataDeserializer into Data, which holds an AppVersioning
 * whose fields sit in AppVersionFragment. The platform given to the constructor is the only
 * variable, and both valueMap and VersionUpdateVariablesMarshaller read it.
 */
package unnamed

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import type.AppPlatform
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import app.fragments.AppVersionFragment
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer

/**
 * Equality depends only on platform, so queries for the same platform compare equal.
 */
data class VersionUpdateQuery(val platform: AppPlatform):Query<VersionUpdateQuery.Data, VersionUpdateQuery.Data, Operation.Variables>, OperationDefaults<VersionUpdateQuery.Data, VersionUpdateQuery.Data, Operation.Variables> {

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String =
        "7595e97b5fef7e86d5638c6545a45cba49ebb7bbc9228475353e36a6a8093b50"

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = VersionUpdateDataDeserializer()

    override fun composeRequestBody(
        autoPersist: Boolean,
        cacheHeaders: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersist, cacheHeaders, scalarTypeAdapters)

    /**
     * Holds only the typename of the returned object and its AppVersionFragment; the version
     * fields themselves live in that fragment.
     */
    data class AppVersioning(val __typename:String,val fragments:Fragments){

        data class Fragments(val appVersionFragment:AppVersionFragment){
            companion object{
                val RESPONSE_FIELDS= arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        emptyList()
                    )
                )
            }
        }

        companion object{
            val RESPONSE_FIELDS= arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, emptyList())
            )
        }
    }

    data class Data(val appVersioning:AppVersioning):Operation.Data, DataDefaults{

        companion object{
            /**
             * Binds the appVersioning field's platform argument to the operation variable
             * platform, matching appVersioning(platform: $platform); false marks the field as
             * required.
             */
            val RESPONSE_FIELDS= arrayOf(
                ResponseField.forObject(
                    "appVersioning",
                    "appVersioning",
                    mapOf(
                        "platform" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "platform"
                        )
                    ),
                    false,
                    emptyList()
                )
            )
        }
    }

    class VersionUpdateVariablesMarshaller(private val query: VersionUpdateQuery):InputFieldMarshaller{

        override fun marshal(writer: InputFieldWriter) {
            // Sends the enum's rawValue as a plain string rather than the enum constant itself.
            writer.writeString("platform",query.platform.rawValue)
        }
    }

    class VersionUpdateDataDeserializer:ResponseFieldMapper<Data>{
        @Override
        override fun map(reader: ResponseReader): Data {
            val data=Data(
                reader.readObject(Data.RESPONSE_FIELDS[0],BrandMapper)!! as AppVersioning
            )
            return  data
        }

    }

    @Transient
    private val variables = object :Operation.Variables() {
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply{
            // Unlike the marshaller, the map holds the AppPlatform constant itself and not its
            // rawValue.
            this["platform"] = platform
        }

        override fun marshaller(): InputFieldMarshaller = VersionUpdateVariablesMarshaller(this@VersionUpdateQuery)
    }

    override fun variables(): Operation.Variables = variables

    companion object {
        /**
         * Includes the AppVersionFragment definition because the query spreads it; the document
         * must define every fragment it uses.
         */
        val QUERY_DOCUMENT: String =
            QueryDocumentMinifier.minify("query VersionUpdate(\$platform: AppPlatform!) {\n  appVersioning(platform: \$platform) {\n    __typename\n    ...AppVersionFragment\n  }\n}\nfragment AppVersionFragment on AppVersion {\n  __typename\n  latestVersion\n  minimumVersion\n  latestBuildNo\n  minimumBuildNo\n  versionDetailsHtml\n  downloadUrl\n}")
        /**
         * Returns VersionUpdate, the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object: OperationName {
            override fun name(): String = "VersionUpdate"
        }
    }
}
