/*
 * Holds a CategoryServices instance, exposed as the read-only service property.
 */
package app.bridge

import app.services.CategoryServices

class ServiceWrapper(
    val service: CategoryServices,
)
