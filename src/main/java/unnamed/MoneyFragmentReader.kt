/*
 * Wraps MoneyFragment.Mapper.read as a function object, for use wherever a (ResponseReader) ->
 * MoneyFragment reader is expected.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import app.fragments.MoneyFragment

object MoneyFragmentReader : (ResponseReader) -> MoneyFragment {
    override fun invoke(reader: ResponseReader): MoneyFragment {
        val fields = MoneyFragment.FIELDS
        return MoneyFragment.Mapper.read(reader)
    }
}
