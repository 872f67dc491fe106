/*
 * Single-argument function object that builds a GetStripePaymentSettingsQuery.PaymentSetting from
 * the first three RESPONSE_FIELDS strings in order; each is asserted non-null, so any null read
 * throws NullPointerException.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object ErrorDetailReader : Lambda<GetStripePaymentSettingsQuery.PaymentSetting>(1), Function1<ResponseReader, GetStripePaymentSettingsQuery.PaymentSetting> {
    override fun invoke(reader: ResponseReader): GetStripePaymentSettingsQuery.PaymentSetting {
        return GetStripePaymentSettingsQuery.PaymentSetting(reader.readString(GetStripePaymentSettingsQuery.PaymentSetting.RESPONSE_FIELDS[0])!!, reader.readString(
            GetStripePaymentSettingsQuery.PaymentSetting.RESPONSE_FIELDS[1])!!, reader.readString(GetStripePaymentSettingsQuery.PaymentSetting.RESPONSE_FIELDS[2])!!)
    }
}
