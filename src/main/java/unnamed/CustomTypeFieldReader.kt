/*
 * Builds a weekly-rewards Ticket from one response object: a required __typename, a required
 * custom-scalar field used as a String, and an optional string.
 */
package unnamed

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object CustomTypeFieldReader : Lambda<GetWeeklyRewardsQuery.Ticket>(1), Function1<ResponseReader, GetWeeklyRewardsQuery.Ticket> {
    override fun invoke(reader: ResponseReader): GetWeeklyRewardsQuery.Ticket {
        val fields = GetWeeklyRewardsQuery.Ticket.FIELDS
        val typename: String = reader.readString(fields[0])!!
        val customField = fields[1]
        // The field at index 1 must be declared as a CustomTypeField or the cast throws. A null
        // value fails on !!, and any value that is not a String fails the cast below.
        val customValue = reader.readCustomType<Any>(customField as ResponseField.CustomTypeField)!!
        val customString = customValue as String
        val optionalValue: String? = reader.readString(fields[2])
        return GetWeeklyRewardsQuery.Ticket(typename, customString, optionalValue)
    }
}
