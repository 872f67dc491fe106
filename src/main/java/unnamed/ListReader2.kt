package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

object ListReader2 : (ResponseReader) -> UserShippingHistoryQuery.Orders {
    override fun invoke(reader: ResponseReader): UserShippingHistoryQuery.Orders {
        val typename = reader.readString(UserShippingHistoryQuery.Orders.FIELDS[0])!!
        // The list and every item in it must be non-null; a null item throws.
        val orders = reader.readList(UserShippingHistoryQuery.Orders.FIELDS[1], OrderEntryReader)!!.map { it!! }
        val value = reader.readString(UserShippingHistoryQuery.Orders.FIELDS[2])
        // Constructor order differs from read order: value comes before orders.
        return UserShippingHistoryQuery.Orders(typename, value, orders)
    }
}
