/*
 * Builds CreatePaymentIntentMutation.Error from a response reader. __typename must be non-null,
 * and the fragment read by ErrorFragmentObjectReader is asserted non-null, cast to ErrorFragment
 * and wrapped in Error.Fragments; a null or mistyped result throws.
 */
package unnamed

import app.fragments.ErrorFragment
import com.apollographql.apollo.api.internal.ResponseReader

object MediaWrapperReader : (ResponseReader) -> CreatePaymentIntentMutation.Error {
    override operator fun invoke(reader: ResponseReader): CreatePaymentIntentMutation.Error = reader.run {

        CreatePaymentIntentMutation.Error(
            __typename = reader.readString(CreatePaymentIntentMutation.Error.RESPONSE_FIELDS[0])!!,
            fragments = (reader.readFragment(CreatePaymentIntentMutation.Error.Fragments.RESPONSE_FIELDS[0], ErrorFragmentObjectReader)!! as ErrorFragment)
                .let { CreatePaymentIntentMutation.Error.Fragments(it) }
        )
    }
}
