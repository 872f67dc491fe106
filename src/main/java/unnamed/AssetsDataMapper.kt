/*
 * Reads a LinkGoogleAccountMutation.LinkError: the typename string first, then its fragment
 * through ErrorFragmentReader2, which is wrapped in ErrorFragments. A null from either read throws
 * at the !! assertion.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

object AssetsDataMapper : (ResponseReader) -> LinkGoogleAccountMutation.LinkError {
	override fun invoke(reader: ResponseReader): LinkGoogleAccountMutation.LinkError {
		return LinkGoogleAccountMutation.LinkError(
			typename = reader.readString(LinkGoogleAccountMutation.LinkError.RESPONSE_FIELDS[0])!!,
			fragments = reader.readFragment(
				LinkGoogleAccountMutation.LinkError.ErrorFragments.RESPONSE_FIELDS[0],
				ErrorFragmentReader2,
			)
				.let { LinkGoogleAccountMutation.LinkError.ErrorFragments(it!!) },
		)
	}
}
