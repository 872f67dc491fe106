/*
 * Reads a Balances entry from the required type name at field 0 and a required fragment. The
 * fragment is parsed through MaintenanceFragmentFactory from Fragments field 0, and a null in
 * either step throws.
 */
package unnamed

import app.fragments.UserBalanceFragment
import unnamed.RedeemDailyBonusRewardMutation.Balances
import com.apollographql.apollo.api.internal.ResponseReader

object FragmentHolderReader : (ResponseReader) -> Any {
    override fun invoke(reader: ResponseReader): Any {
        val typename = reader.readString(Balances.responseFields[0])!!
        val fragment = reader.readFragment(Balances.Fragments.responseFields[0], MaintenanceFragmentFactory)!!
        return Balances(typename, Balances.Fragments(fragment))
    }
}
