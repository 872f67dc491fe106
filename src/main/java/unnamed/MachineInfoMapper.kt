/*
 * Reads a CreatePaymentIntentMutation.CreateStripePaymentIntent from six fields in RESPONSE_FIELDS
 * order and hands the nested objects to MediaWrapperReader, OrderWonPrizesReader and
 * WrapperObjectDecoder. Only __typename is asserted non-null. The error, payment,
 * paymentIntentSecret, requiresAction and user values are passed on as read, so any of them can be
 * null.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

object MachineInfoMapper : (ResponseReader) -> CreatePaymentIntentMutation.CreateStripePaymentIntent {
	override fun invoke(reader: ResponseReader): CreatePaymentIntentMutation.CreateStripePaymentIntent {
		return CreatePaymentIntentMutation.CreateStripePaymentIntent(
			__typename = reader.readString(field = CreatePaymentIntentMutation.CreateStripePaymentIntent.RESPONSE_FIELDS[0])!!,
			error = reader.readObject(CreatePaymentIntentMutation.CreateStripePaymentIntent.RESPONSE_FIELDS[1], MediaWrapperReader),
			payment = reader.readObject(CreatePaymentIntentMutation.CreateStripePaymentIntent.RESPONSE_FIELDS[2], OrderWonPrizesReader),
			paymentIntentSecret = reader.readString(field = CreatePaymentIntentMutation.CreateStripePaymentIntent.RESPONSE_FIELDS[3]),
			requiresAction = reader.readBoolean(field = CreatePaymentIntentMutation.CreateStripePaymentIntent.RESPONSE_FIELDS[4]),
			user = reader.readObject(CreatePaymentIntentMutation.CreateStripePaymentIntent.RESPONSE_FIELDS[5], WrapperObjectDecoder)
		)
	}
}
