/*
 * Builds UpdateNewsletterConsent from a reader. __typename at FIELDS[0] is required and fails at
 * !! when null, while newsletterConsent at FIELDS[1] is passed on as read, null included.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

internal object ZeroTimeOrBooleanReader : Function1<ResponseReader, UpdateNewsletterConsentMutation.UpdateNewsletterConsent> {
  override fun invoke(it: ResponseReader): UpdateNewsletterConsentMutation.UpdateNewsletterConsent =
      UpdateNewsletterConsentMutation.UpdateNewsletterConsent(
          __typename = it.readString(UpdateNewsletterConsentMutation.UpdateNewsletterConsent.FIELDS[0])!!,
          newsletterConsent = it.readBoolean(UpdateNewsletterConsentMutation.UpdateNewsletterConsent.FIELDS[1])
      )
}
