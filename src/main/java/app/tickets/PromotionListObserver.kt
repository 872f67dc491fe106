/*
 * Fills the promotion list: an empty list shows the empty view; otherwise each item is cast to
 * CampaignItemBinder and appended to the fragment's adapter in order.
 */
package app.tickets

class PromotionListObserver(private val fragment: PromotionFragment) : (List<*>) -> Unit {
    override fun invoke(ticketList: List<*>) {
        if (ticketList.isEmpty()) {
            PromotionFragment.showNoPromotions(fragment)
        } else {
            @Suppress("UNCHECKED_CAST")
            for (ticket in ticketList as List<CampaignItemBinder>) {
                fragment.adapter.add(ticket)
            }
        }
    }
}
