/*
 * Defines the PromoBanners GraphQL query, which takes no arguments and lists banner images. The
 * client asks responseFieldMapper for a PromoBannersQueryParser, which reads the promoBannerImages
 * list through NestedEntityReader. Each PromoBannerImage keeps its __typename and a wrapper
 * holding a BannerFragment. The RESPONSE_FIELDS arrays name the response keys that are read by
 * index.
 */
package unnamed

import app.fragments.BannerFragment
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

class PromoBannersQuery : Query<PromoBannersQuery.PromoBannersData, PromoBannersQuery.PromoBannersData, Operation.Variables>, OperationDefaults<PromoBannersQuery.PromoBannersData, PromoBannersQuery.PromoBannersData, Operation.Variables> {
    /**
     * Fixed id returned unchanged on every call.
     */
    override fun operationId() = "4025e10cbd561748b83f2b1e3a7ed54e5c8e626ccf4a95f7e7510c7a79dd57e7"

    override fun queryDocument() = QUERY_DOCUMENT

    /**
     * The parsed data is already the result type, so it is passed through as is, null included.
     */
    override fun wrapData(data: PromoBannersData?) = data

    /**
     * The query has no variables, so the shared empty instance is returned.
     */
    override fun variables() = Operation.EMPTY_VARIABLES

    override fun responseFieldMapper(): ResponseFieldMapper<PromoBannersData> = PromoBannersQueryParser()

    override fun composeRequestBody(persistQueries: Boolean, includeDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, persistQueries, includeDocument, scalarTypeAdapters)

    override fun name() = OPERATION_NAME

    /**
     * Response root; the list and every element in it are non-null once the parser has finished.
     */
    data class PromoBannersData(val promoBannerImages: List<PromoBannerImage>) : Operation.Data, DataDefaults {
        override fun toString() = "Data(promoBannerImages=$promoBannerImages)"

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forList("promoBannerImages", "promoBannerImages", emptyMap(), false, emptyList())
            )
        }
    }

    data class PromoBannerImage(
        val typename: String,
        val fragments: PromoBannerImageFragments
    ) {
        override fun toString() = "PromoBannerImage(__typename=$typename, fragments=$fragments)"

        /**
         * Carries the BannerFragment chosen by the ...BannerFragment spread; the fragment field is
         * keyed on __typename.
         */
        data class PromoBannerImageFragments(val bannerFragment: BannerFragment) {
            override fun toString() = "Fragments(bannerFragment=$bannerFragment)"

            companion object {
                val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }
    }

    class PromoBannersQueryParser : ResponseFieldMapper<PromoBannersData> {
        override fun map(reader: ResponseReader): PromoBannersData {
            // Reads RESPONSE_FIELDS[0] and forces both the list and each item to be non-null, so
            // an absent list or a null image throws a NullPointerException; an empty list gives an
            // empty promoBannerImages.
            return PromoBannersData(reader.readList(PromoBannersData.RESPONSE_FIELDS[0], NestedEntityReader)!!.map { it!! })
        }
    }

    companion object {
        val OPERATION_NAME = object : OperationName {
            override fun name() = "PromoBanners"
        }

        /**
         * The BannerFragment definition must travel with the query because the query spreads it;
         * trimIndent drops the common indentation before minifying.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            """
                query PromoBanners {
                  promoBannerImages {
                    __typename
                    ...BannerFragment
                  }
                }
                fragment BannerFragment on PromoBannerImage {
                  __typename
                  id
                  mobileImageUrl
                  url
                  popup {
                    __typename
                    title
                    text
                    link {
                      __typename
                      text
                      url
                    }
                  }
                }
            """.trimIndent()
        )
    }
}
