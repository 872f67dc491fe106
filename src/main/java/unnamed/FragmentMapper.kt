/*
 * Adapts GemPackFragment.GemPackMapper to a plain function type and passes the reader straight to
 * it.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import app.fragments.GemPackFragment
import com.apollographql.apollo.api.internal.ResponseReader

object FragmentMapper : Lambda<GemPackFragment>(1),
    (ResponseReader) -> GemPackFragment {
    override fun invoke(reader: ResponseReader): GemPackFragment {
        return GemPackFragment.GemPackMapper.invoke(reader)
    }
}
