/*
 * Asks the game services for the request-assistance status and copies the result into isMyTurn
 * only while myTurnState is still empty. Failures only print the error message.
 */
package app.crane

import app.model.ApiError

class MyTurnStatusCoroutine(private val viewModel: CraneViewModel) {

    suspend fun run() {
        viewModel.gameManager.services.checkRequestAssistance(MyTurnStatusObserver(viewModel), LogPrinter)
    }

    private class MyTurnStatusObserver(private val viewModel: CraneViewModel) :
        Function1<Boolean, Unit> {
        override fun invoke(booleanValue: Boolean) {
            if (viewModel.myTurnState.value == null) {
                viewModel.isMyTurn.postValue(booleanValue)
            }
        }
    }

    private companion object LogPrinter : Function1<ApiError, Unit> {
        override fun invoke(error: ApiError) {
            println(error.errorMessage)
        }
    }
}
