/*
 * Builds LinkFacebookAccountMutation.Error from a typename and a fragment read by
 * ErrorFragmentReader.
 */
package unnamed

import app.fragments.ErrorFragment
import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

object ResultWrapperAdapter : Lambda<Any>(1), (Any) -> Any {
    override fun invoke(reader: Any): Any {
        reader as ResponseReader
        // Unlike the sibling decoders, this one passes the fragment result on without a cast, once
        // !! has rejected null.
        return LinkFacebookAccountMutation.Error(reader.readString(LinkFacebookAccountMutation.Error.RESPONSE_FIELDS[0])!!, LinkFacebookAccountMutation.Error.Fragments(reader.readFragment(LinkFacebookAccountMutation.Error.Fragments.RESPONSE_FIELDS[0], ErrorFragmentReader)!!))
    }
}
