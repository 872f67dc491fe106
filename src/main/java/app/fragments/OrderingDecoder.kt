/*
 * Decodes a MoneyFragment by passing the whole read to MoneyFragment.Mapper.read, exposed as a
 * function value.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object OrderingDecoder : (ResponseReader) -> MoneyFragment {
    override fun invoke(reader: ResponseReader): MoneyFragment {
        return MoneyFragment.FIELDS.let { MoneyFragment.Mapper.read(reader) }
    }
}
