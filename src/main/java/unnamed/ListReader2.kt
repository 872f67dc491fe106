/*
 * Reads UserShippingHistoryQuery.Orders: its type name, a list whose items are read as objects by
 * CurrentUserReader2, and an optional trailing string.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

object ListReader2 : (ResponseReader) -> UserShippingHistoryQuery.Orders {
    override fun invoke(reader: ResponseReader): UserShippingHistoryQuery.Orders {
        val typename = reader.readString(UserShippingHistoryQuery.Orders.RESPONSE_FIELDS[0])!!
        // A null list or a null item throws, so the list passed to Orders holds only non-null
        // items.
        val orders = reader.readList(UserShippingHistoryQuery.Orders.RESPONSE_FIELDS[1]) { it.readObject(CurrentUserReader2) as UserShippingHistoryQuery.Data1 }!!.map { it!! }
        val value = reader.readString(UserShippingHistoryQuery.Orders.RESPONSE_FIELDS[2])
        return UserShippingHistoryQuery.Orders(typename, orders, value)
    }
}
