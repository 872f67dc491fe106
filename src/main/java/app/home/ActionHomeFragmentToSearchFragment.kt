/*
 * Builds the navigation step from the home screen to search, carrying the crane array and the
 * search keyword in a Bundle. The class supplies its own toString, equals and hashCode so that the
 * array's contents appear in them.
 */
package app.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.models.Crane

data class ActionHomeFragmentToSearchFragment(val craneList: Array<Crane>, val keyword: String) :
    NavDirections {
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putParcelableArray("craneList", this.craneList)
            result.putString("keyword", this.keyword)
            return result
        }

    /**
     * Ties this direction to its action in the navigation graph.
     */
    override val actionId: Int = R.id.action_homeFragment_to_searchFragment

    override fun toString(): String {
        return "ActionHomeFragmentToSearchFragment(craneList=${craneList.contentToString()}, keyword=$keyword)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionHomeFragmentToSearchFragment) return false
        // The arrays are compared by reference, so two equal but separate arrays make the
        // directions unequal.
        if (craneList != other.craneList) return false
        return keyword == other.keyword
    }

    override fun hashCode(): Int {
        // The hash comes from the array's contents, then mixes in the keyword using the usual
        // multiplier of 31.
        var result = craneList.contentHashCode()
        result = 31 * result + keyword.hashCode()
        return result
    }
}
