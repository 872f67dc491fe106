package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the newsletter-consent payload; __typename is required, while success stays nullable and
 * is passed through as read.
 */
internal object ZeroTimeOrBooleanReader : Function1<ResponseReader, UpdateNewsletterConsentMutation.UpdateNewsletterConsentPayload> {
  override fun invoke(it: ResponseReader): UpdateNewsletterConsentMutation.UpdateNewsletterConsentPayload =
      UpdateNewsletterConsentMutation.UpdateNewsletterConsentPayload(
          __typename = it.readString(UpdateNewsletterConsentMutation.UpdateNewsletterConsentPayload.FIELDS[0])!!,
          success = it.readBoolean(UpdateNewsletterConsentMutation.UpdateNewsletterConsentPayload.FIELDS[1])
      )
}
