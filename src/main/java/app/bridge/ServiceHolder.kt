/*
 * Holds a FeedbackServices instance and has no behavior of its own.
 */
package app.bridge

import app.services.FeedbackServices

class ServiceHolder(
    val services: FeedbackServices,
)
