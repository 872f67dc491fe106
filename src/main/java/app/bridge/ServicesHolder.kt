/*
 * Keeps the InGameServices instance passed at construction in a read-only property.
 */
package app.bridge

import app.services.InGameServices

class ServicesHolder(services: InGameServices) {
    val services: InGameServices = services
}
