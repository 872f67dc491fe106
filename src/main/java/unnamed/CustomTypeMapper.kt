/*
 * Builds a CheckoutItemsMutation.Order from a ResponseReader by reading __typename and then id in
 * field order. A null in either field throws a NullPointerException through !!.
 */
package unnamed

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object CustomTypeMapper : Lambda<CheckoutItemsMutation.Order>(1), (ResponseReader) -> CheckoutItemsMutation.Order {
    public override fun invoke(reader: ResponseReader): CheckoutItemsMutation.Order {
        val __typename: String = reader.readString(CheckoutItemsMutation.Order.RESPONSE_FIELDS[0])!!
        // The cast fails if field 1 is not declared as a custom type field.
        val id: String = reader.readCustomType<String>(CheckoutItemsMutation.Order.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        return CheckoutItemsMutation.Order(__typename = __typename, id = id)
    }
}
