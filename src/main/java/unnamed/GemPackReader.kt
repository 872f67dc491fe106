package unnamed

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * id is required and asserted non-null, while username may be absent and stays null.
 */
object GemPackReader : (ResponseReader) -> GetFomoWinnersQuery.User2 {
	override fun invoke(responseReader: ResponseReader): GetFomoWinnersQuery.User2 {
	val FIELDS : Array<ResponseField>  = GetFomoWinnersQuery.User2.FIELDS
	val __typename : String = responseReader.readString(FIELDS[0])!! 
	val id : String = responseReader.readString(FIELDS[1])!! 
	val username : String? = responseReader.readString(FIELDS[2])
	return GetFomoWinnersQuery.User2(__typename, id, username)
	}
	}
