package app.bridge

import app.services.InGameServices

/**
 * Exposes the services given at construction.
 */
internal class ServicesHolder(services: InGameServices) {
    val services: InGameServices = services
}
