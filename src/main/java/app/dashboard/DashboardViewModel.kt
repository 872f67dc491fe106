/*
 * Holds one LiveData update flag and fills it from the repository when load launches a coroutine
 * in the view model's scope.
 */
package app.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bridge.FeatureFlags
import app.repositories.DashboardRepository
import kotlinx.coroutines.launch

class DashboardViewModel(
    remoteConfigProvider: FeatureFlags,
    dashboardRepository: DashboardRepository
) : ViewModel() {

    val repository: DashboardRepository = dashboardRepository
    val systemUpdateState: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Aliases systemUpdateState, as state does, so observers of any name see one value.
     */
    val systemUpdate: MutableLiveData<Boolean> = systemUpdateState

    /** What the dashboard observes: true once the server reports a required update. */
    val state: MutableLiveData<Boolean> = systemUpdateState

    fun load() {
        viewModelScope.launch { systemUpdateCoroutine(this@DashboardViewModel) }
    }
}
