/*
 * Loads countries through the service and publishes them on countries in two groups. Entries with
 * a number come first, sorted by number in descending order, then entries without one, sorted by
 * code. The error callback is empty, so a failed load leaves countries unchanged.
 */
package configuration

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fragments.CountryFragment
import app.model.FragmentData
import app.services.BannerServices
import kotlinx.coroutines.launch

class ConfigurationViewModel(private val service: BannerServices) : ViewModel() {
    val countries = MutableLiveData<List<FragmentData>>()

    fun loadAllCountries() {
        viewModelScope.launch {
            service.getCountries({ countriesList: List<CountryFragment> ->
                val listToSort = countriesList.map { FragmentData(it) }
                val prioritySort = mutableListOf<FragmentData>()
                val nameSort = mutableListOf<FragmentData>()
                for (country in listToSort) {
                    // For numbers 7, null and 3, the priority group sorts to 7, 3 and the entry
                    // without a number follows, giving 7, 3, null.
                    when (country.number == null) {
                        true -> nameSort.add(country)
                        false -> prioritySort.add(country)
                    }
                }
                val priorityList =
                    prioritySort.sortedWith(PriorityComparator<FragmentData>())
                val nameList = nameSort.sortedWith(NameComparator<FragmentData>())
                countries.value =
                    mutableListOf<FragmentData>().apply {
                        addAll(priorityList)
                        addAll(nameList)
                    }.toList()
            }, {})
        }
    }
}
