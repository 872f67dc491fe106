/*
 * Holds the GraphQL client and the daily-bonus worker that fetchCampaigns passes to every
 * CampaignItemBinder.
 */
package app.tickets

import app.dailybonus.CheckDailyBonusAvailabilityWorker
import app.network.GraphQLClient

class CampaignsWorkerDependencies(
    val graphQLClient: GraphQLClient,
    val checkDailyBonusAvailabilityWorker: CheckDailyBonusAvailabilityWorker
)
