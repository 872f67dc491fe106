package unnamed

import kotlin.jvm.internal.Lambda
import app.fragments.ErrorFragment

object PrizeMapper : Lambda<ErrorFragment>(1),
    (p7.j_2) -> ErrorFragment {
    /**
     * Delegates so fragment parsing lives in one place.
     */
    override fun invoke(reader: p7.j_2): ErrorFragment {
        return ErrorFragment.Companion.invoke(reader)
    }
}
