package unnamed

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

/**
 * Reads fields 0 to 5 positionally; the first two are required, the rest may be null.
 */
object OrderReader : Lambda<OrderOperation.Order>(1), Function1<ResponseReader, OrderOperation.Order> {
    override fun invoke(reader: ResponseReader): OrderOperation.Order {
        return OrderOperation.Order(
            reader.readString(OrderOperation.Order.FIELDS[0])!!,
            reader.readCustomType<String>(OrderOperation.Order.FIELDS[1] as ResponseField.CustomTypeField)!!,
            reader.readString(OrderOperation.Order.FIELDS[2]),
            reader.readString(OrderOperation.Order.FIELDS[3]),
            reader.readString(OrderOperation.Order.FIELDS[4]),
            reader.readObject(OrderOperation.Order.FIELDS[5], PaymentMethodReader)
        )
    }
}
