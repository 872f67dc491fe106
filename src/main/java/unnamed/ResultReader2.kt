/*
 * Reads each play data list item as an object, delegating to TypenameFragmentsMapper to build
 * UserGameHistoryQuery.PlayData.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

object ResultReader2 : (ResponseReader.ListItemReader) -> UserGameHistoryQuery.PlayData {
	override fun invoke(listItemReader: ResponseReader.ListItemReader): UserGameHistoryQuery.PlayData {
	return listItemReader.readObject(TypenameFragmentsMapper)
	}
	}
