/*
 * Builds the ConfirmStripePaymentIntent result from a required __typename and three nested
 * objects, passing each object to its own reader in field order.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object GemPackObjectReader : Lambda<ConfirmStripePaymentIntentMutation.ConfirmStripePaymentIntent>(1), Function1<ResponseReader, ConfirmStripePaymentIntentMutation.ConfirmStripePaymentIntent> {
    override fun invoke(reader: ResponseReader): ConfirmStripePaymentIntentMutation.ConfirmStripePaymentIntent {
        val fields = ConfirmStripePaymentIntentMutation.ConfirmStripePaymentIntent.FIELDS
        val typename: String = reader.readString(fields[0])!!
        // Field indexes 1 to 3 must line up with UserSelectionReader, PrizeFragmentReader and
        // DataReader. None of these reads uses !!, so each child may be null.
        val firstChild = reader.readObject(fields[1], UserSelectionReader)
        val secondChild = reader.readObject(fields[2], PrizeFragmentReader)
        val thirdChild = reader.readObject(fields[3], DataReader)
        return ConfirmStripePaymentIntentMutation.ConfirmStripePaymentIntent(typename, firstChild, secondChild, thirdChild)
    }
}
