package app.dispute

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.DisputeCategoryQuery

/**
 * Loads dispute categories into LiveData and keeps the user's choice; requestDisputeWorker is held
 * but not called here.
 */
class DisputeCategoryViewModel(
  private val getDisputeCategoryWorker: GetDisputeCategoryWorker,
  private val requestDisputeWorker: RequestDisputeWorker
) : ViewModel() {
  private val categoriesLiveData = MutableLiveData<List<DisputeCategoryQuery.DisputeCategory>?>()
  val categories: LiveData<List<DisputeCategoryQuery.DisputeCategory>?> = categoriesLiveData
  var selectedCategory: DisputeCategoryQuery.DisputeCategory? = null
  fun loadDisputeCategories() {
    getDisputeCategoryWorker.run(onSuccess = {
      categoriesLiveData.postValue(it)
      selectedCategory = it.lastOrNull()
    })
  }
}
