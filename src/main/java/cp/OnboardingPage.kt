/*
 * Adapts the onboarding layout to the shared list-item base. It builds a light binding that holds
 * the title and description views, then fills them from string arrays by position.
 */
package cp

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.list.BaseItem
import com.ralravio.tokyocatch.R

/**
 * One page of the welcome pager. Pages carry no data of their own: the page at position n shows
 * the n-th entry of the onboarding title and description arrays.
 */
class OnboardingPage : BaseItem() {

    override fun getLayoutId(): Int = R.layout.onboarding_page

    /**
     * The !! turns a layout that lacks either id into an immediate NullPointerException when the
     * holder is created.
     */
    override fun createBinding(v: View): ViewBinding = PageViews(
        v,
        v.findViewById<TextView>(R.id.onboardingPageTitle)!!,
        v.findViewById<TextView>(R.id.onboardingPageDescription)!!
    )

    override fun bind(binding: ViewBinding, position: Int) {
        val views = binding as PageViews
        val resources = views.root.resources
        // Both arrays are read again on every bind, from the page's own resources.
        val titles = resources.getStringArray(R.array.onboarding_titles)
        val descriptions = resources.getStringArray(R.array.onboarding_descriptions)
        // The modulo wraps positions past the end of the array: with 3 titles, position 4 shows
        // title 1. Each array wraps by its own size.
        views.title.text = titles[position % titles.size]
        views.description.text = descriptions[position % descriptions.size]
    }

    /** The page's views, looked up once per view holder. */
    class PageViews(
        private val rootView: View,
        val title: TextView,
        val description: TextView
    ) : ViewBinding {
        override fun getRoot(): View = rootView
    }
}
