/*
 * Pager adapter that reports ten times as many pages as there are categories, so swiping seems to
 * wrap around. Each page maps back to a category by position modulo the list size and gets a new
 * CategoryFragment that carries that category in its arguments.
 */
package app.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.category.CategoryFragment
import com.ralravio.tokyocatch.models.Category
import com.ralravio.tokyocatch.screens.home.HomeFragment

internal class CategoryPagerAdapter(
    fragment: HomeFragment,
    categoryList: List<Category>
) :
    FragmentStateAdapter(fragment) {

    var categories: List<Category> = categoryList

    /**
     * Taken from the constructor list, so later assignments to categories change neither the page
     * count nor the modulo.
     */
    private val categoryCount = categoryList.size

    override fun createFragment(position: Int): Fragment {
        val trueCategories = categories

        // 0,1,2,3 0,1,2,3 0,1,2,3
        val pos = position % categoryCount
        // With 4 categories, page 9 gives 9 % 4 = 1, which is the second category.
        val category = trueCategories[pos]

        val fragment = CategoryFragment()
        val bundle = Bundle()
        bundle.putParcelable("arg_category", category)
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Zero for an empty list, so createFragment is never called and never divides by zero.
     */
    override fun getItemCount(): Int = categoryCount * 10
}
