/*
 * Reads a Payment1 result from four positional fields, all required. The second is decoded as a
 * custom scalar into a String; any absent field throws NullPointerException through !!.
 */
package unnamed

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object TypedFieldReader : (ResponseReader) -> VerifyGooglePlayPaymentMutation.Payment1 {
    override fun invoke(p1: ResponseReader): VerifyGooglePlayPaymentMutation.Payment1 {
        val FIELDS = VerifyGooglePlayPaymentMutation.Payment1.RESPONSE_FIELDS
        return VerifyGooglePlayPaymentMutation.Payment1(
            p1.readString(FIELDS[0])!!,
            p1.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!,
            p1.readString(FIELDS[2])!!,
            p1.readString(FIELDS[3])!!
        )
    }
}
