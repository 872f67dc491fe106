/*
 * Reads a CancelGameMutation.CurrentUser from its typename field and a fragment decoded by
 * UserFragmentReader. A null from either read throws at the !! assertion.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

object AssetsWrapperMapper : (ResponseReader) -> CancelGameMutation.CurrentUser {
	override fun invoke(reader: ResponseReader): CancelGameMutation.CurrentUser {
		return CancelGameMutation.CurrentUser(
			__typename = reader.readString(CancelGameMutation.CurrentUser.FIELDS[0])!!,
			fragments = reader.readFragment(CancelGameMutation.CurrentUser.Fragments.FIELDS[0], UserFragmentReader)
				.let { CancelGameMutation.CurrentUser.Fragments(it!!) }
		)
	}
}
