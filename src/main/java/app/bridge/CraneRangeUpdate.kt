/*
 * Bundles a GraphQL service with a country repository as public properties.
 */
package app.bridge

import app.repositories.CountryRepository
import app.services.GraphQlService

class CraneRangeUpdate(
    val services: GraphQlService,
    val countryRepository: CountryRepository,
)
