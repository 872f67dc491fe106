/*
 * Defines the RefreshUser GraphQL query, which takes no arguments, for Apollo. The operation
 * supplies its minified text, a constant id and name, empty variables and a request body built by
 * OperationRequestBodyComposer. A response is read by CurrentUserMapper, which decodes the
 * nullable currentUser object through StringListMapper and wraps it in Data. CurrentUser holds the
 * typename, token and disabled app builds, with equality and hashing over all three. The FIELDS
 * arrays set the names, optionality and index order used by the readers.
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

class RefreshUserQuery : Query<RefreshUserQuery.Data, RefreshUserQuery.Data, Operation.Variables>, OperationDefaults<RefreshUserQuery.Data, RefreshUserQuery.Data, Operation.Variables> {
    companion object {
        /**
         * Built once when the companion initialises. queryDocument returns this same string, which
         * asks for currentUser's typename, newToken and disabledAppBuilds.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query RefreshUser {\n  currentUser {\n    __typename\n    newToken\n    disabledAppBuilds\n  }\n}"
        )
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "RefreshUser"
            }
        }
    }

    /**
     * Every instance returns the same constant, since this query has no variables that could vary
     * it.
     */
    override fun operationId(): String {
        return "3b263956d69074ff97a717e7945f67cf240c02534b3c350d77ac1302797bdc10"
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * A fresh mapper is made on each call. It keeps no state, so instances are interchangeable.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return CurrentUserMapper()
    }

    /**
     * Data passes through unchanged, because the result type and the data type are the same class
     * in this query's type parameters.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    /**
     * flag1 and flag2 are handed to the composer in order, and this method does not inspect them.
     */
    override fun composeRequestBody(flag1: Boolean, flag2: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, flag1, flag2, scalarTypeAdapters)
    }

    class Data(val currentUser: CurrentUser?) : Operation.Data, DataDefaults {
        companion object {
            /**
             * The true argument marks currentUser optional, which is why Data.currentUser is
             * nullable.
             */
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("currentUser", "currentUser", emptyMap(), true, emptyList()))
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            val current = other as Data

            if (currentUser != current.currentUser) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            // A null user hashes to 0, which keeps this in step with equals, where two null users
            // compare equal.
            return currentUser?.hashCode() ?: 0
        }

        override fun toString(): String {
            return StringBuilder("Data(currentUser=")
                .append(currentUser)
                .append(')')
                .toString()
        }
    }

    class CurrentUser(
            val typename: String,
            val newToken: String,
            val disabledAppBuilds: List<String>
    ) {
        override fun hashCode(): Int {
            // Computes (typename*31 + newToken)*31 + list over the field hashes. For example,
            // hashes 1, 2 and 3 give 31, then (2+31)*31=1023, then 1026. Int overflow wraps
            // silently.
            val hashCode = typename.hashCode() * 31
            val hashCode2 = (newToken.hashCode() + hashCode) * 31
            return disabledAppBuilds.hashCode() + hashCode2
        }

        override fun toString(): String {
            val sb = StringBuilder("CurrentUser(__typename=")
            sb.append(typename).append(", newToken=")
            sb.append(newToken).append(", disabledAppBuilds=")
            return sb.append(disabledAppBuilds).append(')').toString()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is CurrentUser) {
                return false
            }

            val current = other as CurrentUser

            if (typename != current.typename) {
                return false
            }

            if (newToken != current.newToken) {
                return false
            }

            if (disabledAppBuilds != current.disabledAppBuilds) {
                return false
            }

            return true
        }

        companion object {
            /**
             * Readers use these by index, so the order 0 typename, 1 newToken, 2 disabledAppBuilds
             * must match the reads. The false argument marks all three as required.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("newToken", "newToken", null, false, null),
                    ResponseField.forList("disabledAppBuilds", "disabledAppBuilds", null, false, null)
            )
        }
    }

    class CurrentUserMapper : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data {
            // The cast to a nullable CurrentUser lets a missing currentUser produce Data(null)
            // instead of throwing.
            val currentUser: CurrentUser? = reader.readObject(Data.FIELDS[0], StringListMapper) as CurrentUser?
            return Data(currentUser)
        }
    }
}
