/*
 * Describes the sendDispute GraphQL mutation: it holds the request variables, the query text and
 * name the client sends, and the result types the response is decoded into. A caller supplies
 * body, category, playLog and attachments, while deviceType is fixed and never passed in.
 * variables() returns marshaller, composeRequestBody serializes the request through
 * OperationRequestBodyComposer, and responseFieldMapper supplies SendDisputeMutationDataMapper to
 * turn the response into Data. Data holds a DisputePlay, which may hold an Error with a list of
 * Detail entries, and each result type lists its fields in a companion FIELDS array.
 */
package unnamed

import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.FileUpload
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import type.SupportTicketCategoryId
import type.SupportTicketDeviceType
import okio.ByteString

/**
 * Value equality covers all five variables, the fixed deviceType included, so two instances built
 * from the same inputs are equal and hash alike.
 */
class SendDisputeMutation(
    val body: String,
    val category: SupportTicketCategoryId,
    val playLog: String,
    attachments: ArrayList<FileUpload>
) : Mutation<SendDisputeMutation.Data, SendDisputeMutation.Data, Operation.Variables>, OperationDefaults<SendDisputeMutation.Data, SendDisputeMutation.Data, Operation.Variables> {
    /**
     * Result of disputePlay, with a required typename and success flag and an error object that
     * may be null.
     */
    class DisputePlay(val typename: String, val success: Boolean, val error: Error?) {
        override fun toString(): String {
            val sb = java.lang.StringBuilder()
            sb.append("DisputePlay(")
            sb.append("__typename=" + typename + ", ")
            sb.append("success=" + success + ", ")
            sb.append("error=" + error)
            sb.append(")")

            return sb.toString()
        }

        override fun equals(other: kotlin.Any?): kotlin.Boolean {
            if (this === other) {
                return true
            }
            if (other !is DisputePlay) {
                return false
            }
            val that: DisputePlay = other
            if (this.typename != that.typename) {
                return false
            }
            if (this.success != that.success) {
                return false
            }
            if (this.error != that.error) {
                return false
            }

            return true
        }

        /**
         * Folds each field in with the multiply-by-31 step, starting from 0; success counts as 1
         * or 0 and a null error as 0, so typename hash h, success true and no error give h*961+31.
         */
        override fun hashCode(): kotlin.Int {
            var result = 0
            result = result * 31 + this.typename.hashCode()
            result = result * 31 + (if (this.success) 1 else 0)
            result = result * 31 + (this.error?.hashCode() ?: 0)

            return result
        }

        companion object {
            /**
             * The order matches the constructor parameters, and only error is marked nullable.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("success", "success", null, false, null),
                ResponseField.forObject("error", "error", null, true, null)
            )
        }
    }

    /**
     * The details constructor argument is an ArrayList, but it is stored and exposed as a
     * read-only List under the same reference.
     */
    class Error(val typename: String, val code: String, val message: String, details: ArrayList<Detail>) {
        val details: List<Detail> = details

        override fun toString(): String {
            val sb = java.lang.StringBuilder()
            sb.append("Error(")
            sb.append("__typename=" + typename + ", ")
            sb.append("code=" + code + ", ")
            sb.append("message=" + message + ", ")
            sb.append("details=" + details)
            sb.append(")")

            return sb.toString()
        }

        override fun equals(other: kotlin.Any?): kotlin.Boolean {
            if (this === other) {
                return true
            }
            if (other !is Error) {
                return false
            }
            val that: Error = other
            if (this.typename != that.typename) {
                return false
            }
            if (this.code != that.code) {
                return false
            }
            if (this.message != that.message) {
                return false
            }
            // List equality compares elements in order using Detail.equals, so the same details in
            // another order make two errors unequal.
            if (this.details != that.details) {
                return false
            }

            return true
        }

        override fun hashCode(): kotlin.Int {
            var result = 0
            result = result * 31 + this.typename.hashCode()
            result = result * 31 + this.code.hashCode()
            result = result * 31 + this.message.hashCode()
            result = result * 31 + this.details.hashCode()

            return result
        }

        companion object {
            /**
             * All four fields are non-null, and details is a list field.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("code", "code", null, false, null),
                ResponseField.forString("message", "message", null, false, null),
                ResponseField.forList("details", "details", null, false, null)
            )
        }
    }

    /**
     * Top-level response; disputePlay is null when the server returns no object for it.
     */
    class Data(val disputePlay: DisputePlay?) : Operation.Data, DataDefaults {
        override fun toString(): String {
            val sb = java.lang.StringBuilder()
            sb.append("Data(")
            sb.append("disputePlay=" + disputePlay)
            sb.append(")")

            return sb.toString()
        }

        override fun equals(other: kotlin.Any?): kotlin.Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            val that: Data = other
            if (this.disputePlay != that.disputePlay) {
                return false
            }

            return true
        }

        override fun hashCode(): kotlin.Int {
            var result = 0
            // A null disputePlay hashes to 0.
            result = result * 31 + (this.disputePlay?.hashCode() ?: 0)

            return result
        }

        /**
         * The playLogId argument is bound to the variable named playLog, so this map, the
         * variables and the query document must keep that pairing when any of them is renamed; the
         * field itself is nullable and has no conditions.
         */
        companion object {
            // Each field argument is bound to one of the operation's variables.
            val FIELDS = arrayOf(
                ResponseField.forObject(
                    "disputePlay",
                    "disputePlay",
                    mapOf(
                        "body" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "body"
                        ),
                        "category" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "category"
                        ),
                        "deviceType" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "deviceType"
                        ),
                        "playLogId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "playLog"
                        ),
                        "attachments" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "attachments"
                        )
                    ),
                    true,
                    emptyList()
                )
            )
        }
    }

    /**
     * One field-level problem inside an Error, with a required typename, field name and message.
     */
    class Detail(val typename: String, val field: String, val message: String) {
        /**
         * The output labels the field property as field_.
         */
        override fun toString(): String {
            val sb = java.lang.StringBuilder()
            sb.append("Detail(")
            sb.append("__typename=" + typename + ", ")
            sb.append("field_=" + field + ", ")
            sb.append("message=" + message)
            sb.append(")")

            return sb.toString()
        }

        override fun equals(other: kotlin.Any?): kotlin.Boolean {
            if (this === other) {
                return true
            }
            if (other !is Detail) {
                return false
            }
            val that: Detail = other
            if (this.typename != that.typename) {
                return false
            }
            if (this.field != that.field) {
                return false
            }
            if (this.message != that.message) {
                return false
            }

            return true
        }

        override fun hashCode(): kotlin.Int {
            var result = 0
            result = result * 31 + this.typename.hashCode()
            result = result * 31 + this.field.hashCode()
            result = result * 31 + this.message.hashCode()

            return result
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("field", "field", null, false, null),
                ResponseField.forString("message", "message", null, false, null)
            )
        }
    }

    /**
     * Returns a constant identifier for this operation; it is not computed from QUERY_DOCUMENT at
     * runtime.
     */
    override fun operationId(): kotlin.String {
        return "e1b272e40190478a36896e1485d8cc8051bb09080b2a53f29e93c27f10a88129"
    }

    override fun queryDocument(): kotlin.String {
        return QUERY_DOCUMENT
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Hands the whole body encoding to OperationRequestBodyComposer, passing this operation, both
     * flags and the scalar adapters through unchanged.
     */
    override fun composeRequestBody(
        autoPersistQueries: kotlin.Boolean,
        withQueryDocument: kotlin.Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Identity mapping: the wrapped type is Data itself, so a null stays null.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Returns the marshaller instance built at construction, so repeated calls share one object.
     */
    override fun variables(): Operation.Variables {
        return this.marshaller
    }

    /**
     * Prints all five variables, the fixed deviceType included.
     */
    override fun toString(): kotlin.String {
        val sb = java.lang.StringBuilder()
        sb.append("SendDisputeMutation(")
        sb.append("body=" + body + ", ")
        sb.append("category=" + category + ", ")
        sb.append("deviceType=" + deviceType + ", ")
        sb.append("playLog=" + playLog + ", ")
        sb.append("attachments=" + attachments)
        sb.append(")")

        return sb.toString()
    }

    /**
     * attachments is compared as a List, element by element, using each element's equals.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        if (other !is SendDisputeMutation) {
            return false
        }
        val that: SendDisputeMutation = other
        if (this.body != that.body) {
            return false
        }
        if (this.category != that.category) {
            return false
        }
        if (this.deviceType != that.deviceType) {
            return false
        }
        if (this.playLog != that.playLog) {
            return false
        }
        if (this.attachments != that.attachments) {
            return false
        }

        return true
    }

    override fun hashCode(): kotlin.Int {
        var result = 0
        result = result * 31 + this.body.hashCode()
        result = result * 31 + this.category.hashCode()
        result = result * 31 + this.deviceType.hashCode()
        result = result * 31 + this.playLog.hashCode()
        result = result * 31 + this.attachments.hashCode()

        return result
    }

    /**
     * Always ANDROID; it is not a constructor parameter, yet it takes part in equals, hashCode and
     * toString.
     */
    val deviceType: SupportTicketDeviceType = SupportTicketDeviceType.ANDROID

    /**
     * Keeps the caller's ArrayList reference under a read-only List type.
     */
    val attachments: List<FileUpload> = attachments

    @Transient
    val marshaller = SubmitFeedbackVariables(this)

    /**
     * Creates a new SendDisputeMutationDataMapper on every call.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return SendDisputeMutationDataMapper()
    }

    companion object {
        /**
         * Minified once, when the companion is first used; it declares five non-null variables,
         * with attachments as a non-null list of non-null Upload values.
         */
        val QUERY_DOCUMENT: kotlin.String = QueryDocumentMinifier.minify("mutation sendDispute(\$body: String!, \$category: SupportTicketCategoryId!, \$deviceType: SupportTicketDeviceType!, \$playLog: String!, \$attachments: [Upload!]!) {\n  disputePlay(body: \$body, category: \$category, deviceType: \$deviceType, playLogId: \$playLog, attachments: \$attachments) {\n    __typename\n    success\n    error {\n      __typename\n      code\n      message\n      details {\n        __typename\n        field\n        message\n      }\n    }\n  }\n}")
        /**
         * Matches the operation name used in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): kotlin.String {
                return "sendDispute"
            }
        }
    }
}
