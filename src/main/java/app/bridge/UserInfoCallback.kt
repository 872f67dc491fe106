/*
 * Adapts a PlayCraneMutation current user into a five-argument callback of play id, machine token,
 * gems, tickets and tutorial plays remaining.
 */
package app.bridge

import unnamed.PlayCraneMutation

class UserInfoCallback(val callback: (String?, String?, Int, Int, Int) -> Unit) :
    Function1<PlayCraneMutation.CurrentUser, Unit> {
    override fun invoke(user: PlayCraneMutation.CurrentUser) {
        // With no current play, the callback still runs, with a null id and token but the same
        // balances.
        user.currentPlay?.run {
            callback(
                id,
                machineCommanderToken,
                user.balances.gems,
                user.balances.tickets,
                user.tutorialPlaysRemaining
            )
        } ?: callback(null, null, user.balances.gems, user.balances.tickets, user.tutorialPlaysRemaining)
    }
}
