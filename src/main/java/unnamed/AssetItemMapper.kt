/*
 * Builds a RemainingSpendingLimitQuery.RemainingSpendingLimit from a ResponseReader by reading the
 * __typename string first and then the fragment through RootDecoder, which is wrapped in
 * Fragments.
 */
package unnamed

import app.fragments.RootDecoder
import com.apollographql.apollo.api.internal.ResponseReader

object AssetItemMapper : (ResponseReader) -> RemainingSpendingLimitQuery.RemainingSpendingLimit {

	override fun invoke(reader: ResponseReader): RemainingSpendingLimitQuery.RemainingSpendingLimit {
		// Both !! assertions throw if the typename or the fragment comes back null, so a partial
		// result is never built.
		return RemainingSpendingLimitQuery.RemainingSpendingLimit(
			__typename = reader.readString(RemainingSpendingLimitQuery.RemainingSpendingLimit.RESPONSE_FIELDS[0])!!,
			fragments = reader.readFragment(
				RemainingSpendingLimitQuery.RemainingSpendingLimit.Fragments.RESPONSE_FIELDS[0],
				RootDecoder
			)
				.let { RemainingSpendingLimitQuery.RemainingSpendingLimit.Fragments(it!!) },
		)
	}

}
