/*
 * Reads each gem pack list item as an object, delegating field reading to ErrorReader2.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

object DataReader2 : (ResponseReader.ListItemReader) -> AllGemPacksQuery.GemPack {
	override fun invoke(listItemReader: ResponseReader.ListItemReader): AllGemPacksQuery.GemPack {
	return listItemReader.readObject(ErrorReader2)
	}
	}
