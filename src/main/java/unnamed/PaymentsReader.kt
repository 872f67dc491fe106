/*
 * Builds a VerifyGooglePlayPaymentMutation.Error from a response object. It reads the type name,
 * error code and message as required strings, and the payment details list through
 * OptionalDataReader.
 */
package unnamed

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object PaymentsReader : (ResponseReader) -> VerifyGooglePlayPaymentMutation.Error {
	override fun invoke(responseReader: ResponseReader): VerifyGooglePlayPaymentMutation.Error {
	val FIELDS : Array<ResponseField>  = VerifyGooglePlayPaymentMutation.Error.RESPONSE_FIELDS
	val __typename : String = responseReader.readString(FIELDS[0])!! 
	val errorCode : String = responseReader.readString(FIELDS[1])!! 
	val errorMessage : String = responseReader.readString(FIELDS[2])!! 
	// Both the list and each of its items must be non-null; any null entry throws in the map step.
	val paymentDetails : List<VerifyGooglePlayPaymentMutation.Detail> = responseReader.readList(FIELDS[3], OptionalDataReader)!!.map { it!! }
	return VerifyGooglePlayPaymentMutation.Error(__typename, errorCode, errorMessage, paymentDetails)
	}
	}
