/*
 * Drives the crane screen's play buttons from game status and user balance. Construction sets each
 * purchase button's reserve, continue or play state, styles the three tutorial buttons and wires
 * each button to its action; bindCrane then fills in prices. updateForState and
 * showButtonsForState both choose buttons through showOnly, which hides the whole managed set
 * before revealing the chosen ones; only updateForState also toggles the three-claw tracking
 * container. canAfford and isUserSignedIn read the stored user and report failures through the
 * onError and onNoUser callbacks.
 */
package app.crane

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import alerts.PlayTutorialTouchListener
import app.crane.controllers.HorizontalMultiModeTouchListener
import app.crane.controllers.MultiModeTouchListener
import app.crane.state.LoadingDialogHelper
import app.elralin.DispatchClickListener
import app.ui.listeners.ViewClickListener
import app.databinding.CheckoutProgressBinding
import app.model.ClawCount
import app.model.GameStatus
import preferences.AppPreferences
import type.PrizeType
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.models.Crane
import com.ralravio.tokyocatch.screens.crane.CraneActivity
import com.ralravio.tokyocatch.utilities.customviews.PlayTutorialButtonView

class PlayControls(
    private val binding: CheckoutProgressBinding,
    val viewModel: CraneViewModel,
    private val prefs: AppPreferences,
    private val messenger: StreamViewController?,
    private val craneProvider: () -> CraneActivity?,
    private val onNoUser: () -> Unit,
    private val onError: (PlayError) -> Unit,
) {

    /**
     * Buttons split by currency: One, Three and Five are set up for gems, while Two, Four and Six
     * are set up for tickets.
     */
    val buttonsView = binding.playControlButtonsView.also {
        it.playWithButtonThree.showReserveState(PrizeType.GEM)
        it.playWithButtonFour.showReserveState(PrizeType.TICKET)
        it.playWithButtonFive.showContinueState(PrizeType.GEM)
        it.playWithButtonSix.showContinueState(PrizeType.TICKET)
        it.playWithButtonOne.showPlayState(PrizeType.GEM)
        it.playWithButtonTwo.showPlayState(PrizeType.TICKET)
    }
    private val inQueuePresenter =
        RoundedBackgroundStyler(buttonsView.inQueueButton)
    private val threeClawsView = buttonsView.threeClawsView

    /**
     * The same variable is reused for the three tutorial buttons. The play and reserve buttons
     * share the yellow styling, continue uses dark blue for both colours, and each button gets a
     * different touch listener type.
     */
    init {
        var playTutorialButtonBinding = buttonsView.playTutorialButton
        playTutorialButtonBinding.updateView(
            buttonColor = playTutorialButtonBinding.binding.root.resources.getColor(
                R.color.yellow_FFA917,
                playTutorialButtonBinding.binding.root.context.theme
            ),
            topBackground = R.drawable.play_tutorial_top_background,
            backgroundColor = playTutorialButtonBinding.binding.root.resources.getColor(
                R.color.yellow_FF7B0A,
                playTutorialButtonBinding.binding.root.context.theme
            ),
            title = playTutorialButtonBinding.binding.root.resources.getString(R.string.play_now),
            textSize = 18f
        )
        playTutorialButtonBinding.setOnTouchListener(
            MultiModeTouchListener(playTutorialButtonBinding, 1)
        )


        playTutorialButtonBinding = buttonsView.reserveTutorialButton
        playTutorialButtonBinding.updateView(
            buttonColor = playTutorialButtonBinding.binding.root.resources.getColor(
                R.color.yellow_FFA917,
                playTutorialButtonBinding.binding.root.context.theme
            ),
            topBackground = R.drawable.play_tutorial_top_background,
            backgroundColor = playTutorialButtonBinding.binding.root.resources.getColor(
                R.color.yellow_FF7B0A,
                playTutorialButtonBinding.binding.root.context.theme
            ),
            title = playTutorialButtonBinding.resources.getString(R.string.reserve),
            textSize = 14.5f
        )
        playTutorialButtonBinding.setOnTouchListener(
            PlayTutorialTouchListener(playTutorialButtonBinding)
        )


        playTutorialButtonBinding = buttonsView.continueTutorialButton
        playTutorialButtonBinding.updateView(
            buttonColor = playTutorialButtonBinding.binding.root.resources.getColor(
                R.color.dark_blue,
                playTutorialButtonBinding.binding.root.context.theme
            ),
            topBackground = R.drawable.continue_top_background,
            backgroundColor = playTutorialButtonBinding.binding.root.resources.getColor(
                R.color.dark_blue,
                playTutorialButtonBinding.binding.root.context.theme
            ),
            title = playTutorialButtonBinding.context.getString(R.string.continue_text),
            textSize = 18f
        )
        playTutorialButtonBinding.setOnTouchListener(
            HorizontalMultiModeTouchListener(playTutorialButtonBinding, 1)
        )


        buttonsView.playTutorialButton.setOnClickListener {
            DialogClickListener(this, 0).onClick(it)
        }
        // The reserve tutorial button calls reserveCrane directly with the default payment rather
        // than going through an action class.
        buttonsView.reserveTutorialButton.setOnClickListener {
            viewModel.reserveCrane(CraneViewModel.defaultPayBy)
        }
        buttonsView.continueTutorialButton.setOnClickListener {
            ViewClickListener(this, 4).onClick(it)
        }
        // Three and Four show the reserve state and pay through the select actions, while Five and Six
        // below continue through the same actions as One and Two.
        buttonsView.playWithButtonThree.setOnClickListener {
            GemPurchaseClickHandler(this)(it)
        }
        buttonsView.playWithButtonFour.setOnClickListener {
            CraneTicketSelectAction(this)(it)
        }
        buttonsView.playWithButtonOne.setOnClickListener {
            CraneGemSelectAction(this)(it)
        }
        buttonsView.playWithButtonTwo.setOnClickListener {
            CraneTicketConfirmAction(this)(it)
        }
        buttonsView.startPlayingButton.root.setOnClickListener {
            DispatchClickListener(this, 4).onClick(it)
        }
        buttonsView.playWithButtonFive.setOnClickListener {
            CraneGemSelectAction(this)(it)
        }
        buttonsView.playWithButtonSix.setOnClickListener {
            CraneTicketConfirmAction(this)(it)
        }
        // The restocking button reuses its position label to show the restocking text.
        buttonsView.restockingButton.positionLabel.text =
            buttonsView.root.context.getString(R.string.restocking)
    }

    // Styles a tutorial button: rounded background, top image, card colour and title.
    private fun PlayTutorialButtonView.updateView(
        buttonColor: Int,
        topBackground: Int,
        backgroundColor: Int,
        title: String,
        textSize: Float,
    ) {
        val buttonBinding = this.binding
        buttonBinding.backgroundView.let {
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE
            drawable.setColor(buttonColor)
            // clipToOutline clips the background view's content to the outline of this drawable,
            // so the 40-pixel corner radius also rounds what it draws.
            drawable.cornerRadius = 40f
            it.background = drawable
            it.clipToOutline = true
        }
        buttonBinding.topView.setBackgroundResource(topBackground)
        buttonBinding.cardView.setCardBackgroundColor(backgroundColor)
        buttonBinding.titleLabel.text = title
        // setScaledTextSize is called with the PlayTutorialButtonView companion as the receiver
        // scope, hence the with block.
        with(PlayTutorialButtonView) { buttonBinding.titleLabel.setScaledTextSize(textSize) }
    }

    fun onPlayClicked() {
        // The loading dialog is shown before any check, and connectMode is set only when the
        // provider returns an activity.
        LoadingDialogHelper.show(binding.root.context, null)
        craneProvider()?.connectMode = 2

        val crane = viewModel.crane
        // The crane is reserved whenever its current user differs from this user's id, which
        // includes the case where no user is loaded but currentUser is set.
        if (crane.currentUser != viewModel.user?.id) {
            viewModel.reserveCrane(CraneViewModel.defaultPayBy)
            return
        }

        // For the current holder, PLAYABLE reserves and RESERVED or CONTINUE starts the game; any
        // other status sends no request.
        when (viewModel.playStatus) {
            GameStatus.PLAYABLE -> viewModel.reserveCrane(CraneViewModel.defaultPayBy)
            GameStatus.RESERVED, GameStatus.CONTINUE -> viewModel.startGame(
                CraneViewModel.defaultPayBy
            )

            else -> Unit
        }
    }

    /**
     * Entries may be plain Views or ViewBindings, whose roots are toggled, and anything else is
     * ignored. All twelve managed views are hidden first, so an empty array hides everything and a
     * view that is passed in always ends visible.
     */
    fun showOnly(views: Array<Any?>) {
        val allViews =
            listOf(
                buttonsView.playWithView,
                threeClawsView,
                buttonsView.continueWithView,
                buttonsView.reserveWithView,
                buttonsView.twoClawsView,
                buttonsView.catchingButton,
                buttonsView.restockingButton,
                buttonsView.startPlayingButton,
                buttonsView.inQueueButton,
                buttonsView.playTutorialButton,
                buttonsView.continueTutorialButton,
                buttonsView.reserveTutorialButton,
            )

        allViews.forEach {
            if (it is View) {
                it.isVisible = false
            }
            if (it is ViewBinding) {
                it.root.isVisible = false
            }
        }

        views.forEach {
            if (it is View) {
                it.isVisible = true
            }

            if (it is ViewBinding) {
                it.root.isVisible = true
            }
        }
    }

    fun bindCrane(crane: Crane) {
        val user = prefs.getUser()

        // Tutorial buttons show the remaining tutorial plays as their price, or 0 when no user is
        // stored; gem buttons take crane.price and ticket buttons take crane.ticket.
        buttonsView.continueTutorialButton.setPrice(
            user?.tutorialPlaysRemaining ?: 0
        )
        buttonsView.reserveTutorialButton.setPrice(
            user?.tutorialPlaysRemaining ?: 0
        )
        buttonsView.playTutorialButton.setPrice(
            user?.tutorialPlaysRemaining ?: 0
        )

        buttonsView.playWithButtonThree.setPrice(crane.price)
        buttonsView.playWithButtonFour.setPrice(crane.ticket)

        buttonsView.playWithButtonFive.setPrice(crane.price)
        buttonsView.playWithButtonSix.setPrice(crane.ticket)
        buttonsView.playWithButtonOne.setPrice(crane.price)
        buttonsView.playWithButtonTwo.setPrice(crane.ticket)

        // Only forces the reserve layout while this user is queued and the crane is not playable;
        // otherwise the current buttons are left alone.
        if (crane.isQueuedFor(prefs) && crane.playStatus != GameStatus.PLAYABLE) {
            showButtonsForState(GameStatus.CONTINUE)
        }
    }

    fun setThreeClawsVisible(isVisible: Boolean) {
        // Only three-claw machines have the tracking container toggled. The container must be a
        // LinearLayout or the cast throws, and GONE also removes its layout space.
        if (viewModel.crane.machineType == ClawCount.THREE_CLAW) {
            val clawsContainer = binding.trackingView.container as LinearLayout
            clawsContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    fun updateForState(playStatus: GameStatus) {
        val user = prefs.getUser()
        // Statuses without a branch leave the current visibility unchanged.
        when (playStatus) {
            GameStatus.PLAYABLE -> {
                // The elvis binds before the comparison, so a null user counts as zero tutorial
                // plays. For example, 2 remaining plays show the tutorial button, while 0 shows
                // the regular play view.
                if (
                    user?.tutorialPlaysRemaining
                    ?: 0 > 0
                ) {
                    showOnly(
                        arrayOf(
                            buttonsView.playTutorialButton,
                        )
                    )
                } else {
                    showOnly(arrayOf(buttonsView.playWithView))
                }
                setThreeClawsVisible(true)
            }

            // RESERVED and IN_QUEUE both show the in-queue button here, whereas
            // showButtonsForState does nothing for RESERVED.
            GameStatus.RESERVED, GameStatus.IN_QUEUE -> {
                showOnly(arrayOf(buttonsView.inQueueButton))
                setThreeClawsVisible(true)
            }

            GameStatus.PLAY_WAIT -> {
                showOnly(arrayOf(buttonsView.startPlayingButton))
                setThreeClawsVisible(false)
            }

            GameStatus.PLAYING -> {
                // Two-claw machines leave the tracking container untouched; for other machines the
                // three-claw controls are shown and the container is hidden.
                if (viewModel.crane.machineType == ClawCount.TWO_CLAW) {
                    showOnly(arrayOf(buttonsView.twoClawsView))
                } else {
                    showOnly(arrayOf(threeClawsView))
                    setThreeClawsVisible(false)
                }
            }

            // Makes the same tutorial-or-regular choice as PLAYABLE, but hides the tracking
            // container.
            GameStatus.CONTINUE -> {
                if (
                    user?.tutorialPlaysRemaining
                    ?: 0 > 0
                ) {
                    showOnly(
                        arrayOf(
                            buttonsView.continueTutorialButton,
                        )
                    )
                } else {
                    showOnly(arrayOf(buttonsView.continueWithView))
                }
                setThreeClawsVisible(false)
            }

            GameStatus.GET -> {
                showOnly(arrayOf(buttonsView.restockingButton))
                setThreeClawsVisible(true)
                // The cancel-queue title is set only while the view model reports a playing state,
                // and only when a messenger was supplied.
                if (viewModel.isPlayingState()) {

                    messenger?.setTitle(
                        binding.root.context.getString(R.string.cancel_queue),
                        true
                    )
                }
            }

            GameStatus.CATCHING -> {
                showOnly(arrayOf(buttonsView.catchingButton))
                setThreeClawsVisible(false)
            }

            else -> Unit
        }
    }

    /**
     * Returns false after calling onNoUser when no user is stored, so callers only need to check
     * the result.
     */
    fun isUserSignedIn(): Boolean {
        if (prefs.getUser() != null) {
            return true
        } else {
            onNoUser()
            return false
        }
    }

    /**
     * Unlike updateForState, this never changes the tracking container and shows reserve buttons
     * for in-progress states. RESERVED falls to the no-op branch.
     */
    fun showButtonsForState(playStatus: GameStatus) {
        val user = prefs.getUser()
        when (playStatus) {
            GameStatus.PLAYABLE -> {
                if (
                    user?.tutorialPlaysRemaining
                    ?: 0 > 0
                ) {
                    showOnly(
                        arrayOf(
                            buttonsView.playTutorialButton,
                        )
                    )
                } else {
                    showOnly(arrayOf(buttonsView.playWithView))
                }
            }

            GameStatus.IN_QUEUE -> {
                showOnly(arrayOf(buttonsView.inQueueButton))
            }

            GameStatus.PLAY_WAIT, GameStatus.PLAYING, GameStatus.CONTINUE, GameStatus.CATCHING -> {
                // The tutorial reserve button is shown in place of the paid reserve view while any
                // tutorial plays remain.
                if (
                    user?.tutorialPlaysRemaining
                    ?: 0 > 0
                ) {
                    showOnly(
                        arrayOf(
                            buttonsView.reserveTutorialButton,
                        )
                    )
                } else {
                    showOnly(arrayOf(buttonsView.reserveWithView))
                }
            }

            GameStatus.GET -> {
                showOnly(arrayOf(buttonsView.restockingButton))
            }

            else -> Unit
        }
    }

    fun canAfford(prizeType: PrizeType): Boolean {
        val user = prefs.getUser()
        // TUTORIAL returns straight from the function without calling onError, giving true when at
        // least one tutorial play is left. GEM compares gems with crane.price, and any other type
        // compares tickets with crane.ticket.
        val price = if (prizeType == PrizeType.TUTORIAL) {
            return (user?.tutorialPlaysRemaining
                ?: 0) > 0
        } else if (prizeType == PrizeType.GEM) {
            user?.gems ?: 0
        } else {
            user?.ticket ?: 0
        }
        val playingPrice =
            if (prizeType == PrizeType.GEM) {
                viewModel.crane.price
            } else {
                viewModel.crane.ticket
            }
        // The check is strict, so an equal balance passes: 10 gems against a price of 10 returns
        // true, while 9 reports NotEnoughGems and returns false. A missing user has a balance of
        // 0.
        if (price < playingPrice) {
            if (prizeType == PrizeType.GEM) {
                onError(PlayError.NotEnoughGems)
            } else {
                onError(PlayError.NotEnoughTicket)
            }
            return false
        }
        return true
    }
}
