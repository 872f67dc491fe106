package app.billing

import com.ralravio.tokyocatch.R

/**
 * A billing period.
 *
 */
enum class BillingPeriod(val labelRes: Int) {

    /**
     * Season billing plan.
     *
     */
    Season(labelRes = R.string.season),

    /**
     * Monthly billing plan.
     *
     */
    Monthly(labelRes = R.string.monthly),

    /**
     * Weekly billing plan.
     *
     */
    Weekly(labelRes = R.string.weekly);
}
