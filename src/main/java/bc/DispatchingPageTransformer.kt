/*
 * Only kind 5 does anything; other kinds leave the pages untransformed. The dot moves by the
 * scroll offset times one dot's width, and a dot's width is the strip width split evenly by the
 * page count.
 */
package bc

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.ralravio.tokyocatch.screens.authentication.AuthenticationFragment

/**
 * Page transformer of the welcome pager; kind picks the behaviour and target must be the matching
 * type. Kind 5: on [AuthenticationFragment] the highlighted dot slides over the dot strip with the
 * scroll, so it sits under the page that fills most of the screen.
 */
class DispatchingPageTransformer(val target: Any, val kind: Int) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        when (kind) {
            5 -> {
                val fragment = target as AuthenticationFragment
                val pager = fragment.binding.pager
                val pageCount = pager.adapter?.itemCount ?: return
                // Only the page at or just left of the centre reports the scroll offset.
                if (pageCount == 0 || position <= -1f || position > 0f) return
                val index = (page.parent as? androidx.recyclerview.widget.RecyclerView)
                    ?.getChildAdapterPosition(page) ?: return
                // getChildAdapterPosition gives -1 for a view that is no longer bound to an item,
                // and such a page is skipped.
                if (index < 0) return
                // With 4 pages on a 200px strip, each dot is 50px wide. Page 1 at position -0.3
                // gives an offset of 1.3 and a shift of 65px, partway toward page 2.
                val offset = index - position
                val dotWidth = fragment.binding.indicator.width.toFloat() / pageCount
                fragment.binding.selectedIndicator.translationX = offset * dotWidth
            }
        }
    }
}
