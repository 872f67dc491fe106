/*
 * Defines the GraphQL query remainingSpendingLimit, which takes no variables and fetches the
 * current user's monthly and remaining spending limits. The operation methods hand QUERY_DOCUMENT,
 * OPERATION_NAME and empty variables to Apollo's request composer. On the way back, DataMapper
 * reads currentUser into Data, and each nested type carries a RESPONSE_FIELDS table giving field
 * names and nullability. The two limits have different shapes: the monthly one selects only
 * formattedValue inline, while the remaining one is read through MoneyFragment. Every type
 * compares and hashes field by field.
 */
package unnamed

import app.fragments.MoneyFragment
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RemainingSpendingLimitQuery : Query<RemainingSpendingLimitQuery.Data, RemainingSpendingLimitQuery.Data, Operation.Variables>, OperationDefaults<RemainingSpendingLimitQuery.Data, RemainingSpendingLimitQuery.Data, Operation.Variables> {
    /**
     * Fixed identifier string that is not recomputed from QUERY_DOCUMENT, so changes to the
     * document leave it as it is.
     */
    override fun operationId(): String {
        return "92f6baab27deaf17c1644682a51253936149a1682f8d436a7f033d22fcf5cdff"
    }

    override fun queryDocument() = QUERY_DOCUMENT

    override fun name() = OPERATION_NAME

    /**
     * The query declares no variables, so the shared empty variables object is returned and
     * nothing is marshalled.
     */
    override fun variables() = Operation.EMPTY_VARIABLES

    /**
     * Data is both the raw and the wrapped type, so the parsed result, or null, passes through
     * unchanged.
     */
    override fun wrapData(data: Data?) = data

    override fun responseFieldMapper() = DataMapper()

    /**
     * Delegates to Apollo's composer, which reads the document, name and variables from this
     * object's overrides.
     */
    override fun composeRequestBody(skipVariables: Boolean, streamResponse: Boolean, scalarTypeAdapters: ScalarTypeAdapters) = OperationRequestBodyComposer.compose(this, skipVariables, streamResponse, scalarTypeAdapters)

    /**
     * currentUser is marked optional, so it is null when the server returns null for it.
     */
    class Data(val currentUser: CurrentUser?): Operation.Data, DataDefaults {
        override fun toString(): String {
            return "Data(currentUser=$currentUser)"
        }

        // Starting from 0 makes the hash equal to currentUser's hash, or 0 when it is null.
        override fun hashCode(): Int {
            var result = 0
            result = 31 * result + (currentUser?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (currentUser != other.currentUser) return false

            return true
        }

        companion object {
            /**
             * The argument map is empty because currentUser takes no arguments in the document;
             * true marks the field optional.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "currentUser", "currentUser", emptyMap(), true, emptyList()
                )
            )
        }
    }

    /**
     * Both limits are optional in RESPONSE_FIELDS, so either may be null; only __typename is
     * required.
     */
    class CurrentUser(
        val __typename: String,
        val monthlySpendingLimit: MonthlySpendingLimit?,
        val remainingSpendingLimit: RemainingSpendingLimit?
    ) {
        override fun toString(): String {
            return "CurrentUser(__typename=$__typename, monthlySpendingLimit=$monthlySpendingLimit, remainingSpendingLimit=$remainingSpendingLimit)"
        }

        /**
         * A null limit adds 0: for a typename hash of 2 with both limits null, the result is (31 *
         * 2 + 0) * 31 + 0 = 1922.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (monthlySpendingLimit?.hashCode() ?: 0)
            result = 31 * result + (remainingSpendingLimit?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CurrentUser) return false

            if (__typename != other.__typename) return false
            if (monthlySpendingLimit != other.monthlySpendingLimit) return false
            if (remainingSpendingLimit != other.remainingSpendingLimit) return false

            return true
        }

        companion object {
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject(
                    "monthlySpendingLimit",
                    "monthlySpendingLimit",
                    null,
                    true
                , null),
                ResponseField.forObject(
                    "remainingSpendingLimit",
                    "remainingSpendingLimit",
                    null,
                    true
                , null)
            )
        }
    }

    /**
     * Carries only the display string; both fields are required plain strings, and no numeric
     * value is selected for this limit.
     */
    class MonthlySpendingLimit(
        val __typename: String,
        val formattedValue: String
    ) {
        override fun toString(): String {
            return "MonthlySpendingLimit(__typename=$__typename, formattedValue=$formattedValue)"
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + formattedValue.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MonthlySpendingLimit) return false

            if (__typename != other.__typename) return false
            if (formattedValue != other.formattedValue) return false

            return true
        }

        companion object {
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("formattedValue", "formattedValue", null, false, null)
            )
        }
    }

    /**
     * Remaining limit whose money fields, selected by MoneyFragment as value, formatted and
     * formattedValue, are kept in fragments.moneyFragment rather than on this class.
     */
    class RemainingSpendingLimit(
        val __typename: String,
        val fragments: Fragments
    ) {
        override fun toString(): String {
            return "RemainingSpendingLimit(__typename=$__typename, fragments=$fragments)"
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RemainingSpendingLimit) return false

            if (__typename != other.__typename) return false
            if (fragments != other.fragments) return false

            return true
        }

        class Fragments(val moneyFragment: MoneyFragment) {
            override fun toString(): String {
                return "Fragments(moneyFragment=$moneyFragment)"
            }

            override fun hashCode(): Int {
                var result = 0
                result = 31 * result + moneyFragment.hashCode()
                return result
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Fragments) return false

                if (moneyFragment != other.moneyFragment) return false

                return true
            }

            /**
             * A single fragment entry keyed on __typename; the fragment's fields come from the
             * same remainingSpendingLimit object.
             */
            companion object {
                val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }
        companion object {
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }
    }

    /**
     * Reads the single currentUser entry of Data.RESPONSE_FIELDS and hands the nested object to
     * ConnectionMapper; a null value leaves currentUser null.
     */
    class DataMapper : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data {
            return Data(
                currentUser = reader.readObject(Data.RESPONSE_FIELDS[0], ConnectionMapper)
            )
        }

    }

    companion object {
        /**
         * trimMargin strips each line up to its | and minify compacts the result; the
         * MoneyFragment definition is appended because remainingSpendingLimit spreads it.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
      |query remainingSpendingLimit {
      |  currentUser {
      |    __typename
      |    monthlySpendingLimit {
      |      __typename
      |      formattedValue
      |    }
      |    remainingSpendingLimit {
      |      __typename
      |      ...MoneyFragment
      |    }
      |  }
      |}
      |fragment MoneyFragment on Money {
      |  __typename
      |  value
      |  formatted
      |  formattedValue
      |}""".trimMargin()
        )
        /**
         * Must match the operation name remainingSpendingLimit in QUERY_DOCUMENT.
         */
        val OPERATION_NAME = object : OperationName {
            override fun name(): String {
                return "remainingSpendingLimit"
            }
        }
    }
}
