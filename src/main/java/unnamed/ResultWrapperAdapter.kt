package unnamed

import kotlin.jvm.internal.Lambda
import p7.ResponseReader

object ResultWrapperAdapter : Lambda<Any>(1), (Any) -> Any {
    override fun invoke(reader: Any): Any {
        reader as ResponseReader
        // The typename and the error fragment are both required; a missing fragment makes !!
        // throw.
        return LinkFacebookAccountMutation.Error(reader.readString(LinkFacebookAccountMutation.Error.FIELDS[0])!!, LinkFacebookAccountMutation.Error.ErrorFragments(reader.readFragment(LinkFacebookAccountMutation.Error.ErrorFragments.FIELDS[0], NotificationFragmentMapper)!! as ErrorFragment))
    }
}
