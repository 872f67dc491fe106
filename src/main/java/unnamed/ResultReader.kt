/*
 * Reads one list item as a ConfirmStripePaymentIntent error: DataReader parses the object, and the
 * cast to a nullable type lets a null result through.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object ResultReader : Lambda<ConfirmStripePaymentIntentMutation.Error?>(1), Function1<ResponseReader.ListItemReader, ConfirmStripePaymentIntentMutation.Error?> {
    override fun invoke(reader: ResponseReader.ListItemReader): ConfirmStripePaymentIntentMutation.Error? {
        return reader.readObject(DataReader) as ConfirmStripePaymentIntentMutation.Error?
    }
}
