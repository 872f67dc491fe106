package unnamed

import app.fragments.ErrorFragment
import p7.j_2

object MediaWrapperReader : (j_2) -> CreatePaymentIntentMutation.Error {
    override operator fun invoke(reader: j_2): CreatePaymentIntentMutation.Error = reader.run {

        CreatePaymentIntentMutation.Error(
            __typename = reader.h(CreatePaymentIntentMutation.Error.RESPONSE_FIELDS[0])!!,
            errorFragments = (reader.b(CreatePaymentIntentMutation.Error.ErrorFragments.FIELDS[0], ErrorFragmentObjectReader)!! as ErrorFragment)
                .let { CreatePaymentIntentMutation.Error.ErrorFragments(it) }
        )
    }
}
