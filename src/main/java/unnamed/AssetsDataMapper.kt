package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Both __typename and the error fragment are required; either being null throws a
 * NullPointerException.
 */
object AssetsDataMapper : (ResponseReader) -> LinkOperation.LinkError {
	override fun invoke(reader: ResponseReader): LinkOperation.LinkError {
		return LinkOperation.LinkError(
			typename = reader.readString(LinkOperation.LinkError.FIELDS[0])!!,
			errorFragments = reader.readFragment(
				LinkOperation.LinkError.ErrorFragments.RESPONSE_FIELDS[0],
				ErrorFragmentReader2,
			)
				.let { LinkOperation.LinkError.ErrorFragments(it!!) },
		)
	}
}
