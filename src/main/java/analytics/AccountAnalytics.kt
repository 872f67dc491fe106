/*
 * Sends one analytics event each time an account gets linked to a sign-in provider.
 */
package analytics

import app.crane.state.AnalyticsEvent

/**
 * Analytics of the account screens: records which sign-in provider a user linked to an
 * account (event "linkAccount", parameter "provider").
 */
class AccountAnalytics {

    /**
     * A new event object is built, filled and sent on every call, and no state is kept between
     * calls.
     */
    fun trackAccountLinked(provider: String) {
        val event = AnalyticsEvent("linkAccount")
        event.putParam(provider, "provider")
        event.send()
    }
}
