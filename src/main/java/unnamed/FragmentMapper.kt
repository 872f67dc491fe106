package unnamed

import kotlin.jvm.internal.Lambda
import app.fragments.GemPackFragment

object FragmentMapper : Lambda<GemPackFragment>(1),
    (p7.j_2) -> GemPackFragment {
    /**
     * Delegates to the fragment's own mapper so parsing stays in one place.
     */
    override fun invoke(reader: p7.j_2): GemPackFragment {
        return GemPackFragment.GemPackMapper.invoke(reader)
    }
}
