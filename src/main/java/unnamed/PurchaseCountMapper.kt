package unnamed

object PurchaseCountMapper : (p7.j_2) -> PurchaseInfo.PurchaseCount {
    override fun invoke(p1: p7.j_2): PurchaseInfo.PurchaseCount {
        val e = PurchaseInfo.PurchaseCount.FIELDS
        // The typename is required, but the count from e[1] stays nullable.
        return PurchaseInfo.PurchaseCount(
            p1.h(e[0])!!,
            p1.e(e[1])
        )
    }
}
