/*
 * Holds live AnalyticsEvent objects by event type; send() removes each entry.
 */
package app.crane.state

object EventRegistry {
    var events = hashMapOf<String, AnalyticsEvent>()
}
