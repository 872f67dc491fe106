package unnamed

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Every field is required: a null id, a null list or any null ticket inside the list throws
 * instead of being dropped.
 */
object RenroNiaListMapper : (ResponseReader) -> CurrentUserTicketsOperation.CurrentUser {

	override fun invoke(reader: ResponseReader): CurrentUserTicketsOperation.CurrentUser {
		return CurrentUserTicketsOperation.CurrentUser(
			typename = reader.readString(CurrentUserTicketsOperation.CurrentUser.FIELDS[0])!!,

			id = reader.readCustomType<String>(CurrentUserTicketsOperation.CurrentUser.FIELDS[1] as ResponseField.CustomTypeField)!!,

			activeTickets = reader.readList(CurrentUserTicketsOperation.CurrentUser.FIELDS[2], UIAttemptMapper)!!.map { it!! }
		)
	}

}
