package unnamed

/**
 * All three fields are required; !! throws on any missing value.
 */
object ErrorDetailReader : jt.m_2(1), Function1<p7.j_2, GetStripePaymentSettingsQuery.PaymentSetting> {
    override fun invoke(reader: p7.j_2): GetStripePaymentSettingsQuery.PaymentSetting {
        return GetStripePaymentSettingsQuery.PaymentSetting(reader.h(GetStripePaymentSettingsQuery.PaymentSetting.RESPONSE_FIELDS[0])!!, reader.h(
            GetStripePaymentSettingsQuery.PaymentSetting.RESPONSE_FIELDS[1])!!, reader.h(GetStripePaymentSettingsQuery.PaymentSetting.RESPONSE_FIELDS[2])!!)
    }
}
