/*
 * Defines a GraphQL query with no variables that fetches one nullable string, elraLinBannerUrl.
 * The document is minified once in the companion. The mapper reads the single field into
 * ElraLinBannerUrlData. The request body is composed from this object's document, name, ID and
 * empty variables.
 */
package unnamed

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

class ElraLinBannerUrlQuery : Query<ElraLinBannerUrlQuery.ElraLinBannerUrlData, ElraLinBannerUrlQuery.ElraLinBannerUrlData, Operation.Variables>, OperationDefaults<ElraLinBannerUrlQuery.ElraLinBannerUrlData, ElraLinBannerUrlQuery.ElraLinBannerUrlData, Operation.Variables> {


    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }


    override fun responseFieldMapper(): ResponseFieldMapper<ElraLinBannerUrlData> {
        return object : ResponseFieldMapper<ElraLinBannerUrlData> {
            override fun map(responseReader: ResponseReader): ElraLinBannerUrlData {
                // The field is nullable, so there is no !!. An absent or null URL gives
                // ElraLinBannerUrlData(null).
                return ElraLinBannerUrlData(responseReader.readString(ElraLinBannerUrlData.RESPONSE_FIELDS[0]))
            }
        }
    }


    /**
     * Data and wrapped data share one type, so the value is passed through unchanged, null
     * included.
     */
    override fun wrapData(data: ElraLinBannerUrlData?): ElraLinBannerUrlData? {
        return data
    }


    override fun composeRequestBody(autoPersist: Boolean, withDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // The composer is given this query itself, so the body reflects what queryDocument, name,
        // operationId and variables return below.
        return OperationRequestBodyComposer.compose(this, autoPersist, withDocument, scalarTypeAdapters)
    }


    override fun variables(): Operation.Variables {
        // The document declares no variables, so the shared empty set is returned and nothing is
        // marshalled.
        return Operation.EMPTY_VARIABLES
    }


    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun operationId(): String {
        // Returned as a fixed string that does not depend on any state of the query.
        return "34c17451d5d4493af765cd639a664c0f7dd679c601306b78b158c8823aea9fbe"
    }

    data class ElraLinBannerUrlData(val elraLinBannerUrl: String?) : Operation.Data, DataDefaults {

        /**
         * A null URL is appended as the text null, giving Data(elraLinBannerUrl=null).
         */
        override fun toString(): String {
            return buildString {
                append("Data(")
                append("elraLinBannerUrl=")
                append(elraLinBannerUrl)
                append(")")
            }
        }

        companion object {

            /**
             * Declared nullable (fourth argument true) with no arguments or conditions; the mapper
             * reads it by index 0, so this array's order must match.
             */
            val RESPONSE_FIELDS = arrayOf(ResponseField.forString("elraLinBannerUrl", "elraLinBannerUrl", emptyMap(), true, emptyList()))
        }
    }


    companion object {
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query elraLinBannerUrl {\n" +
                "  elraLinBannerUrl\n" +
                "}")
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "elraLinBannerUrl"
            }
        }
    }
}
