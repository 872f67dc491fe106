/*
 * Adapts BoxMapper to list items, so each element of a boxes list is read as one Box object.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object BoxReader : (ResponseReader.ListItemReader) -> ShippingMethodFragment.Box {
    override fun invoke(reader: ResponseReader.ListItemReader): ShippingMethodFragment.Box {
        return reader.readObject(BoxMapper)
    }
}
