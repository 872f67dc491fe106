/*
 * A coroutine body that writes the gem and coin balances into the balance view; a null balance
 * shows "0" and a null binding skips the write.
 */
package app.crane

import kotlinx.coroutines.CoroutineScope

internal class UpdateBalanceTask(
    private val logic: CraneBalanceLogic,
    private val gemBalance: Int?,
    private val coinBalance: Int?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        logic.balanceBinding?.gemAmount?.text = gemBalance?.toString() ?: "0"
        logic.balanceBinding?.coinAmount?.text = coinBalance?.toString() ?: "0"
    }
}
