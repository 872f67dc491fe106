/*
 * Filters the held cranes by whether the prize title contains the lowercased, trimmed input, and
 * publishes the matches on filteredCranes.
 */
package search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralravio.tokyocatch.models.Crane
import java.util.Locale

class CraneSearchViewModel (var cranes: List<Crane>?): ViewModel() {
    private val mutableFilteredCranes = MutableLiveData<List<Crane>?>()
    val filteredCranes: LiveData<List<Crane>?> = mutableFilteredCranes
    val mutableIsLoading = MutableLiveData<Boolean>()

    fun filter(originalInput: String) {
        // Empty input clears the results, but whitespace-only input trims to an empty string,
        // which every title contains.
        if (originalInput.isEmpty()) {
            mutableFilteredCranes.value = arrayListOf()
            return
        }
        val input = originalInput.lowercase(Locale.getDefault()).trim()
        // A null cranes list publishes null.
        val result = cranes?.filter { crane ->
            crane.prize.title.lowercase(Locale.getDefault()).contains(input)
        }
        mutableFilteredCranes.value = result
    }
}
