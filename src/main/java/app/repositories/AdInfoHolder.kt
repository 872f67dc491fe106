/*
 * Holds an AssistanceRequestService as a public property and adds no behavior.
 */
package app.repositories

import app.services.AssistanceRequestService

class AdInfoHolder(val adInfoService: AssistanceRequestService) {
}
