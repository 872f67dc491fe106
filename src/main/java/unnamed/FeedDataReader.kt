/*
 * Reads one ResendVerificationError from a ResponseReader: first its non-null typename, then its
 * error fragment through ErrorFragmentReader, which is cast to ErrorFragment.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import unnamed.ResendVerificationCodeMutation.ResendVerificationError
import unnamed.ResendVerificationCodeMutation.ResendVerificationError.ResendVerificationErrorFragments
import app.fragments.ErrorFragment

object FeedDataReader : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        // Any argument that is not a ResponseReader fails here with a ClassCastException.
        val reader=p1 as ResponseReader
        return ResendVerificationError(
            reader.readString(ResendVerificationError.RESPONSE_FIELDS[0])!!,
            ResendVerificationErrorFragments(
                reader.readFragment(
                    ResendVerificationError.ResendVerificationErrorFragments.RESPONSE_FIELDS[0],
                    ErrorFragmentReader
                )!! as ErrorFragment
            )
        )
    }
}
