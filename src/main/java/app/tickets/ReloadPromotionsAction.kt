/*
 * Callback that shows the empty no-promotions view on the fragment.
 */
package app.tickets

class ReloadPromotionsAction(private val fragment: PromotionFragment) : () -> Unit {
    override fun invoke() {
        PromotionFragment.showNoPromotions(fragment)
    }
}
