package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Unwraps one list element into a ProductFragmentMapper read of that element.
 */
object ShippingMethodDecoder : (ResponseReader.ListItemReader) -> ShipmentDetailFragment.ShippingMethod {
    override fun invoke(reader: ResponseReader.ListItemReader): ShipmentDetailFragment.ShippingMethod {
        return reader.readObject(ProductFragmentMapper)
    }
}
