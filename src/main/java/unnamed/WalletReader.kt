package unnamed

object WalletReader : jt.m_2(1), Function1<p7.j_2, WalletQuery.CurrentUser>{
    override fun invoke(reader: p7.j_2): WalletQuery.CurrentUser {
        // Both fields are required; !! throws on a missing value.
        return WalletQuery.CurrentUser(reader.h(WalletQuery.CurrentUser.RESPONSE_FIELDS[0])!!, reader.g(WalletQuery.CurrentUser.RESPONSE_FIELDS[1], AmountMapper)!!
        )
    }
}
