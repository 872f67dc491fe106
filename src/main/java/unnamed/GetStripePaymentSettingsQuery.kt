/*
 * Defines a GraphQL query with no variables that fetches one payment-settings object holding a
 * typename, a publishable key and a client id. The Apollo runtime asks the operation for its id,
 * minified document, empty variables and name, and composeRequestBody hands the operation itself
 * to OperationRequestBodyComposer, which reads those back. When the response arrives,
 * StripePaymentSettingsMapper reads the paymentSetting field at index 0 of Data.RESPONSE_FIELDS,
 * and ErrorDetailReader builds the nested PaymentSetting. Data and PaymentSetting are immutable
 * value holders that are compared and hashed field by field.
 */
package unnamed

import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.QueryDocumentMinifier

class GetStripePaymentSettingsQuery : Query<GetStripePaymentSettingsQuery.Data, GetStripePaymentSettingsQuery.Data, Operation.Variables>, OperationDefaults<GetStripePaymentSettingsQuery.Data, GetStripePaymentSettingsQuery.Data, Operation.Variables> {
    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    /**
     * A new mapper is created on each call; it keeps no state, so instances are interchangeable.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return StripePaymentSettingsMapper()
    }

    /**
     * Data is both the raw and the wrapped result type, so the value passes through unchanged,
     * null included.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    class PaymentSetting(val typename: String,
                         val stripePublishableKey: String,
                         val paypalClientId: String) {

        override fun toString(): String {
            return "PaymentSetting(" +
                    "__typename=" + typename + ", " +
                    "stripePublishableKey=" + stripePublishableKey + ", " +
                    "paypalClientId=" + paypalClientId +
                    ")"
        }

        override fun equals(o: Any?): Boolean {
            if (o === this) {
                return true
            }
            if (o is PaymentSetting) {
                return this.typename == o.typename && this.stripePublishableKey == o.stripePublishableKey && this.paypalClientId == o.paypalClientId
            }
            return false
        }

        /**
         * Combines the three hashes in field order with the multiply-by-31 scheme; hashes 1, 2 and
         * 3 give 1 * 31 = 31, then (2 + 31) * 31 = 1023, then 3 + 1023 = 1026. It must stay
         * consistent with equals, which compares the same three fields.
         */
        override fun hashCode(): Int {
            var h: Int = this.typename.hashCode() * 31
            h = (this.stripePublishableKey.hashCode() + h) * 31
            return this.paypalClientId.hashCode() + h
        }

        companion object {
            /**
             * Each field is declared not optional (the false argument), so a response missing any
             * of them does not fit this model.
             */
            @JvmStatic
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("stripePublishableKey", "stripePublishableKey", null, false, null), ResponseField.forString("paypalClientId", "paypalClientId", null, false, null))
        }
    }

    class Data(val paymentSetting: PaymentSetting) : Operation.Data, DataDefaults {

        override fun toString(): String {
            return "Data(" +
                    "paymentSetting=" + paymentSetting +
                    ")"
        }

        override fun equals(o: Any?): Boolean {
            if (o === this) {
                return true
            }
            if (o is Data) {
                return this.paymentSetting.equals(o.paymentSetting)
            }
            return false
        }

        override fun hashCode(): Int {
            return this.paymentSetting.hashCode()
        }

        companion object {
            /**
             * A single required object field with no arguments; the mapper reads it at index 0 and
             * asserts it non-null, so a null paymentSetting throws instead of producing a Data.
             */
            @JvmStatic
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("paymentSetting", "paymentSetting", emptyMap(), false, emptyList()))
        }
    }

    class StripePaymentSettingsMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            return Data(responseReader.readObject<PaymentSetting>(Data.RESPONSE_FIELDS[0], ErrorDetailReader)!!)
        }
    }

    companion object {
        /**
         * operationId() returns this string unchanged for every instance.
         */
        val OPERATION_ID: String = "be20d4941a155cbae1b7e5d24ba0c295db3e53956b67f45d76e0694cc9e2af55"
        /**
         * Minified once, when the companion object is initialized; every queryDocument() call then
         * returns the same string.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetStripePaymentSettings {\n" +
                "  paymentSetting {\n" +
                "    __typename\n" +
                "    stripePublishableKey\n" +
                "    paypalClientId\n" +
                "  }\n" +
                "}")
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "GetStripePaymentSettings"
            }
        }
    }
}
