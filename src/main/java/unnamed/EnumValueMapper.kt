/*
 * Turns a dispute category response object into DisputeCategoryQuery.DisputeCategory by reading
 * __typename, the raw id and the name from fields 0 to 2. A null in any of them throws through !!.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import type.SupportTicketCategoryId
import kotlin.jvm.internal.Lambda

object EnumValueMapper : Lambda<DisputeCategoryQuery.DisputeCategory>(1), (ResponseReader) -> DisputeCategoryQuery.DisputeCategory {
    public override fun invoke(reader: ResponseReader): DisputeCategoryQuery.DisputeCategory {
        val __typename: String = reader.readString(DisputeCategoryQuery.DisputeCategory.RESPONSE_FIELDS[0])!!
        // The id arrives as a plain string and is converted below by a linear scan over
        // SupportTicketCategoryId.values() that compares each rawValue.
        val rawId: String = reader.readString(DisputeCategoryQuery.DisputeCategory.RESPONSE_FIELDS[1])!!
        // Raw values without a matching constant map to UNKNOWN__
        val id: SupportTicketCategoryId = SupportTicketCategoryId.values().firstOrNull { it.rawValue == rawId } ?: SupportTicketCategoryId.UNKNOWN__
        val name: String = reader.readString(DisputeCategoryQuery.DisputeCategory.RESPONSE_FIELDS[2])!!
        return DisputeCategoryQuery.DisputeCategory(__typename = __typename, id = id, name = name)
    }
}
