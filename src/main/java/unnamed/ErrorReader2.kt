/*
 * Builds an AllGemPacksQuery.GemPack from a response object: it reads the type name, then the
 * GemPackFragment through FragmentMapper, and wraps the fragment in GemPack.Fragments. Either
 * value missing throws at its `!!`.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import app.fragments.GemPackFragment

object ErrorReader2 : (ResponseReader) -> AllGemPacksQuery.GemPack {
	override fun invoke(responseReader: ResponseReader): AllGemPacksQuery.GemPack {
	val __typename : String = responseReader.readString(AllGemPacksQuery.GemPack.RESPONSE_FIELDS[0])!! 
	val gemPackFragment : GemPackFragment = responseReader.readFragment(AllGemPacksQuery.GemPack.Fragments.RESPONSE_FIELDS[0], FragmentMapper)!!
	return AllGemPacksQuery.GemPack(__typename, AllGemPacksQuery.GemPack.Fragments(gemPackFragment))
	}
	}
