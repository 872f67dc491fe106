/*
 * Reads a GetActiveTicketsQuery.CurrentUser: a typename, an id read as a custom scalar typed as
 * String, and a list of activeTickets whose items are built by NestedObjectDecoder.
 */
package unnamed

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object RenroNiaListMapper : (ResponseReader) -> GetActiveTicketsQuery.CurrentUser {

	override fun invoke(reader: ResponseReader): GetActiveTicketsQuery.CurrentUser {
		// The list and every element in it are asserted non-null, so a single null ticket makes
		// the whole read throw rather than being dropped.
		return GetActiveTicketsQuery.CurrentUser(
			__typename = reader.readString(GetActiveTicketsQuery.CurrentUser.RESPONSE_FIELDS[0])!!,

			id = reader.readCustomType<String>(GetActiveTicketsQuery.CurrentUser.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,

			activeTickets = reader.readList(GetActiveTicketsQuery.CurrentUser.RESPONSE_FIELDS[2], NestedObjectDecoder)!!.map { it!! }
		)
	}

}
