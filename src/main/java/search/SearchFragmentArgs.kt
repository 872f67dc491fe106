/*
 * Navigation arguments for the search screen, a required crane array and an optional keyword that
 * defaults to empty, rebuilt from a Bundle.
 */
package search

import android.os.Bundle
import com.ralravio.tokyocatch.models.Crane
import androidx.navigation.NavArgs

data class SearchFragmentArgs(val craneList: Array<Crane>, val keyword:String = "") : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchFragmentArgs {
            // Setting the class loader lets the parcelled Crane objects be unmarshalled.
            bundle.classLoader = SearchFragmentArgs::class.java.classLoader
            val craneList: Array<Crane>
            if (bundle.containsKey("craneList")) {
                // getParcelableArray yields Parcelable elements, so each one is cast to Crane; a
                // wrong type throws ClassCastException.
                craneList = bundle.getParcelableArray("craneList")?.map { it as Crane }?.toTypedArray()
                    ?: throw IllegalArgumentException("Argument \"craneList\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"craneList\" is missing and does not have an android:defaultValue")
            }
            // A keyword that is present but null throws, while an absent one falls back to empty.
            val keyword = if (bundle.containsKey("keyword")) {
                bundle.getString("keyword")
                    ?: throw IllegalArgumentException("Argument \"keyword\" is marked as non-null but was passed a null value.")
            } else ""
            return SearchFragmentArgs(craneList, keyword)
        }
    }
}
