/*
 * Adapts MoneyFragment.read to a function value, so code that expects a (ResponseReader) ->
 * MoneyFragment can pass this singleton.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import app.fragments.MoneyFragment

object CommonFragmentReader : (ResponseReader) -> MoneyFragment {
    override fun invoke(reader: ResponseReader): MoneyFragment {
        return MoneyFragment.read(reader)
    }
}
