/*
 * Holds the GraphQL service that LoadGemBundlesCoroutine uses to fetch bundles.
 */
package app.repositories

import app.services.GraphQlService

class GemBundleRepository(val services: GraphQlService)
