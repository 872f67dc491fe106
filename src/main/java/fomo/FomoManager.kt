/*
 * Cycles a home-screen popup through recent winners, one at a time. setupPopupView binds the
 * fragment's view and activity, loads winners into the renroNia list held by ResourcesManager,
 * then calls start. start hides the popup when the list is empty; otherwise it sets a click
 * handler and begins the cycle. loadNextWinner removes the head of the list, fills the avatar,
 * text and prize icon, slides the popup out after 5 seconds and loads the next winner 5 seconds
 * later, until the list is empty. setupPopupView must run first, since it sets the lateinit
 * fields; the active flag and the fragment's isAdded state stop the chain.
 */
package fomo

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity

import app.crane.state.animateView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import com.ralravio.tokyocatch.screens.crane.CraneActivity
import kotlinx.coroutines.launch
import app.databinding.AvatarBaseBinding
import app.bridge.ResourcesManager

import com.bumptech.glide.Glide
import com.daimajia.androidanimations.library.Techniques
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.screens.home.HomeFragment

import java.util.Timer
import java.util.TimerTask

class FomoManager {
    lateinit var homeFragment: HomeFragment
    lateinit var resourcesManager: ResourcesManager
    lateinit var view: AvatarBaseBinding
    lateinit var context: FragmentActivity
    /**
     * Machine id of the winner on screen; the click handler opens the crane with this id.
     */
    var currentWinner: String? = null;
    /**
     * A cancelled java.util.Timer accepts no new tasks, so start replaces it.
     */
    private var timer: Timer = Timer()
    var active: Boolean = true

    /**
     * Timer tasks run on the timer thread; this moves work to the UI thread and drops it if the
     * fragment is detached or the manager is inactive.
     */
    private fun runIfActive(callback: () -> Unit) {
        if (!homeFragment.isAdded)
            return

        if (!active)
            return

        homeFragment.activity?.runOnUiThread(callback)
    }

    /**
     * Ties the popup to the home screen's FOMO view and shows recent winners once they are loaded.
     */
    fun setupPopupView(fragment: HomeFragment, resourcesManager: ResourcesManager) {
        homeFragment = fragment
        this.resourcesManager = resourcesManager
        view = fragment.binding.fomoPopup
        context = fragment.requireActivity()
        active = true
        fragment.lifecycleScope.launch {
            fetchFomoWinners(resourcesManager.graphQLClient) { winners ->
                resourcesManager.renroNia.clear()
                resourcesManager.renroNia.addAll(winners)
                // The fragment may have been removed while the query was pending.
                if (fragment.isAdded) start()
            }
        }
    }

    /** Stops showing winners and hides the popup; the next setup starts again. */
    fun hidePopup() {
        // Clearing active before cancelling makes an already running task stop at its next
        // runIfActive or scheduleNext check.
        active = false
        timer.cancel()
        view.root.visibility = View.GONE
    }

    fun start(): Unit {
        view.root.visibility = View.VISIBLE
        if (resourcesManager.renroNia.isEmpty()) {
            view.root.visibility = View.GONE
            // active stays false until setupPopupView sets it again.
            active = false
            return
        }
        // Nothing opens if the view model is null or no loaded crane matches the current winner.
        view.root.setOnClickListener {
            val crane = HomeFragment.sharedMainViewModel?.cranesLiveData?.value
                ?.firstOrNull { it.id == currentWinner }
            if (crane != null)
                CraneActivity.CraneLauncher.startWithReservation(context, crane, homeFragment.reservationCenter)
        }
        timer = Timer()
        runIfActive {
            loadNextWinner(this@FomoManager)
        }
    }

    companion object {
        @JvmStatic
        fun loadNextWinner(fomoManager :FomoManager): Unit {
            val winners = fomoManager.resourcesManager.renroNia
            if (winners.isEmpty()) {
                fomoManager.view.root.visibility = View.GONE
            } else {
                fomoManager.view.root.visibility = View.VISIBLE
                val winner = winners[0]
                fomoManager.currentWinner = winner.machineId
                // Each call consumes one winner. With three winners, three are shown and the
                // fourth call hides the popup.
                fomoManager.resourcesManager.renroNia.removeAt(0)
                animateView(Techniques.SlideInUp, v = fomoManager.view.root)
                val userImage = winner.user.profileImageUrl
                // The Glide loads are skipped once the activity is destroyed or finishing.
                if (userImage != null && !fomoManager.context.isDestroyed && !fomoManager.context.isFinishing) {
                    Glide
                    .with(fomoManager.context)
                    .load(userImage)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .override(fomoManager.view.avatarImage.width, fomoManager.view.avatarImage.height)
                    .into(fomoManager.view.avatarImage)
                }
                val prizeName = winner.prize.title
                val userName = winner.user.username
                // The user name is escaped so that it cannot add markup to the HTML text
                val text =
                    "<font color=#717171>${userName?.let { TextUtils.htmlEncode(it) }} ${fomoManager.context.getString(R.string.won)} </font> <font color=#1ECED0>$prizeName</font>"
                // The two font tags colour the name and "won" text apart from the prize name.
                fomoManager.view.titleLabel.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)

                val prizeImage = winner.prize.imageUrl

                val imageView = fomoManager.view.iconView
                if (!fomoManager.context.isDestroyed && !fomoManager.context.isFinishing) {
                    Glide
                    .with(fomoManager.context)
                    .load(prizeImage)
                    .placeholder(R.drawable.ic_prize_placeholder) // Show default icon while loading
                    .centerCrop()
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .override(imageView.width, imageView.height)
                    .into(imageView)
                }

                // Fires 5 seconds after the winner appears, on the timer thread.
                fomoManager.timer.schedule(object : TimerTask() {
                    override fun run() {
                        fun scheduleNext() {
                            // The popup may have been hidden during the slide-out. Scheduling on
                            // the cancelled timer would then throw.
                            if (!fomoManager.active) return
                            fomoManager.timer.schedule(object : TimerTask() {
                                override fun run() {
                                    fomoManager.runIfActive {
                                        loadNextWinner(fomoManager)
                                    }
                                }
                            }, 5000)
                        }
                        // The next winner is scheduled only when the slide-out animation finishes,
                        // so each cycle takes about 10 seconds plus animation time.
                        fomoManager.runIfActive {
                            animateView(
                                Techniques.SlideOutDown,
                                v = fomoManager.view.root
                            ) { scheduleNext() }
                        }
                    }
                }, 5000)

            }
        }
    }
}
