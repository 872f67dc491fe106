/*
 * Builds a GetFomoWinnersQuery.User from a response object by reading the first three entries of
 * User.FIELDS in order. The type name and id throw if missing; username may be null.
 */
package unnamed

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object GemPackReader : (ResponseReader) -> GetFomoWinnersQuery.User {
	override fun invoke(responseReader: ResponseReader): GetFomoWinnersQuery.User {
	val FIELDS : Array<ResponseField>  = GetFomoWinnersQuery.User.FIELDS
	val __typename : String = responseReader.readString(FIELDS[0])!! 
	val id : String = responseReader.readString(FIELDS[1])!! 
	val username : String? = responseReader.readString(FIELDS[2])
	return GetFomoWinnersQuery.User(__typename, id, username)
	}
	}
