package app.repositories

import app.model.Result
import app.services.SystemServices
import type.AppPlatform

class DashboardRepository(private val systemServices: SystemServices) {

    suspend fun getSystemVersionUpdates(): Boolean {
        val version = systemServices.getSystemVersionUpdate(AppPlatform.ANDROID)
        if (version is Result.Success) {
            // An update is available when the reported build number is above 304.
            return 304 < version.buildNumber
        }
        return false
    }
}
