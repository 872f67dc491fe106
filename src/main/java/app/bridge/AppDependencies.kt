package app.bridge

/**
 * The name the gem store, the Stripe payment flow and the Koin modules use for [CraneRangeUpdate]:
 * the GraphQL service plus the country repository used to map returned users.
 */
typealias AppDependencies = CraneRangeUpdate
