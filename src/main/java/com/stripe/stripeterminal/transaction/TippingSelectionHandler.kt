/*
 * Runs the tipping step of a payment. onEnter checks that the amount, currency and reader
 * configuration are present. It then looks up the tipping config for the amount's currency code,
 * validates it against the amount and asks the reader to start tip selection. A missing piece or
 * an invalid config goes straight to COLLECT. onApplicationDataUpdate then waits for a tip
 * selection result, stores a chosen tip in the transaction repository and also moves to COLLECT,
 * so every result leads to COLLECT.
 */
package com.stripe.stripeterminal.transaction

import com.stripe.core.currency.Amount
import com.stripe.core.hardware.ReaderController
import com.stripe.core.hardware.tipping.InvalidTipConfig
import com.stripe.core.hardware.tipping.NoTipSelected
import com.stripe.core.hardware.tipping.TipSelected
import com.stripe.core.hardware.tipping.TipSelectionFailure
import com.stripe.core.hardware.tipping.generateValidatedConfig
import com.stripe.core.transaction.SettingsRepository
import com.stripe.core.transaction.TransactionRepository

internal class TippingSelectionHandler(
    private val readerController: ReaderController,
    private val transactionRepository: TransactionRepository,
    private val settingsRepository: SettingsRepository
) : TransactionStateHandler() {
    override fun onApplicationDataUpdate(new: ApplicationData, old: ApplicationData?) {
        // With no result yet, the handler returns without a transition and keeps waiting. The base
        // onUpdate can still cancel first if no transaction type, connection or update activity
        // remains.
        val result = new.summary?.tipSelectionResult ?: return
        val currencyCode = new.summary?.amount?.currencyCode

        when (result) {
            is TipSelected -> {
                // Without a currency code no Amount can be built, so the tip is dropped and
                // collection goes on without it.
                if (currencyCode == null) {
                    transitionTo(
                        nextState = TransactionState.COLLECT,
                        reason = "Unexpected null currencyCode"
                    )
                    return
                }

                // The tip takes the transaction's currency code. For example, a tipsAmount of 200
                // with code usd becomes Amount(200, usd), stored as amountTip.
                val amount = Amount(result.tipsAmount, currencyCode)
                transactionRepository.amountTip = amount
                transitionTo(
                    nextState = TransactionState.COLLECT,
                    reason = "Tip selected by customer"
                )
            }
            is NoTipSelected ->
                transitionTo(
                    nextState = TransactionState.COLLECT,
                    reason = "No tip selected by customer"
                )
            is TipSelectionFailure ->
                transitionTo(
                    nextState = TransactionState.COLLECT,
                    reason = "Error while selecting a tip - ${result.failureType}"
                )
        }
    }

    override fun onEnter(data: ApplicationData?, state: TransactionState?) {

        val readerConfiguration = data?.summary?.readerConfiguration
        val amount = data?.summary?.amount

        // Each missing input below sends the state to COLLECT and returns, so the reader never
        // starts tip selection with incomplete data.
        if (amount == null) {
            transitionTo(nextState = TransactionState.COLLECT, reason = "Unexpected null amount")
            return
        }

        if (amount.currency == null) {
            transitionTo(nextState = TransactionState.COLLECT, reason = "Unexpected null currency")
            return
        }

        if (readerConfiguration == null) {
            transitionTo(
                nextState = TransactionState.COLLECT,
                reason = "Unexpected null readerConfiguration"
            )
            return
        }

        // Looked up by currency code; a currency with no entry in the tipping settings skips
        // tipping.
        val localizedTippingConfig =
            settingsRepository.getTippingConfig()
                .localized_tipping_config
                .get(amount.currencyCode)
        if (localizedTippingConfig == null) {
            transitionTo(
                nextState = TransactionState.COLLECT,
                reason = "localizedTippingConfig = null. no tipping config for this locale"
            )
            return
        }
        when {
            // Only logs which tip kind the config sets, checking fixed_percentage first; the
            // config passed on below is not changed.
            localizedTippingConfig.fixed_percentage != null -> {
                LOGGER.i("Processing fixed percentage tip")
            }
            localizedTippingConfig.fixed_amount != null -> {
                LOGGER.i("Processing fixed amount tip")
            }
            localizedTippingConfig.smart_tip != null -> {
                LOGGER.i("Processing smart tip")
            }
        }
        val tipConfigResult = generateValidatedConfig(localizedTippingConfig, amount)
        LOGGER.i("Tip config result: $tipConfigResult")

        when (tipConfigResult) {
            is InvalidTipConfig ->
                transitionTo(
                    nextState = TransactionState.COLLECT,
                    reason = "Invalid tip config. Reason: ${tipConfigResult.reason}"
                )
            else ->
                readerController.startTippingSelection(readerConfiguration, tipConfigResult)
        }
    }
}
