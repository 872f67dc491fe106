/*
 * Routes clicks from many screens through one listener class: the action code chosen at
 * construction decides how target is cast and what the click does. Each branch assumes target has
 * the matching type, and a mismatch throws ClassCastException. Codes 0 to 8 cover media control
 * rows, login navigation, password visibility, dialogs, the crane play button, the site-wide
 * notice card, filter icons and opening a screen. Any other code falls through to
 * BaseSheetActivity.
 */
package app.ui.listeners

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.composable.elralin.ElraLinScreenActivity
import com.ralravio.tokyocatch.screens.authentication.AuthenticationFragment
import com.ralravio.tokyocatch.screens.authentication.login.LoginFragment
import com.ralravio.tokyocatch.screens.home.HomeFragment
import com.ralravio.tokyocatch.screens.home.SiteWideNotificationView
import com.stripe.android.paymentsheet.ui.BaseSheetActivity

import app.crane.CranePrizeInfoDialog
import app.crane.CraneViewModel
import app.crane.PlayControls

import databinding.HomeFragmentSiteWideNotificationBinding

import app.home.SortFilterIconController

import logging.ErrorLogger

import app.tickets.NoRewardTicketView
import app.itemspage.UnavailableShippingDialog
import app.model.ClawCount
import type.PrizeType

/**
 * One instance serves exactly one action; both the action code and the target must be paired
 * correctly by whoever creates it.
 */
class ViewClickListener(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val holder = target as com.google.android.exoplayer2.ui.e_2.f_2
                val controlView = holder.`this$0`
                // Rows 0 and 1 pass different fields of controlView to e; every other row position
                // takes the last branch.
                val adapterPosition = holder.adapterPosition
                if (adapterPosition == 0) {
                    controlView.e(controlView.k0)
                } else if (adapterPosition == 1) {
                    controlView.e(controlView.p0)
                } else {
                    controlView.l0.dismiss()
                }
            }
            1 -> {
                val fragment = target as AuthenticationFragment
                // navigate throws IllegalArgumentException when the action is not reachable from
                // the current destination. That case is only logged, so the click does nothing
                // instead of crashing.
                try {
                    val navController = NavHostFragment.findNavController(fragment)
                    val bundle = Bundle()
                    navController.navigate(R.id.action_authentication_to_login, bundle)
                } catch (e: IllegalArgumentException) {
                    ErrorLogger.e(e)
                }
            }
            2 -> {
                val fragment = target as LoginFragment
                val passwordField: TextView = fragment.binding.passwordEditText
                // A null transformation method shows plain text, so each click flips between
                // hidden and visible.
                passwordField.transformationMethod =
                    if (passwordField.transformationMethod == null) PasswordTransformationMethod() else null
                // The icon is chosen after the flip, from the new state: null means the text is
                // now visible.
                if (fragment.binding.passwordEditText.transformationMethod == null) {
                    fragment.binding.togglePasswordButton.setImageResource(R.drawable.ic_password_visible)
                } else {
                    fragment.binding.togglePasswordButton.setImageResource(R.drawable.ic_password_hidden)
                }
                val text: EditText = fragment.binding.passwordEditText
                // The cursor is placed after the last character so typing continues at the end
                // after the toggle.
                text.setSelection(text.text.length)
            }
            3 -> {
                (target as CranePrizeInfoDialog).dismiss()
            }
            4 -> {
                val playControls = target as PlayControls
                // Does nothing unless the user is signed in and can afford a tutorial play; no
                // message is shown otherwise.
                if (playControls.isUserSignedIn()) {
                    val prizeType = PrizeType.TUTORIAL
                    if (playControls.canAfford(prizeType)) {
                        // The static default is set before onPlayClicked so the play started there
                        // uses TUTORIAL.
                        CraneViewModel.defaultPayBy = prizeType
                        playControls.onPlayClicked()
                    }
                }
            }
            5 -> {
                val fragment = target as HomeFragment
                val notificationView = SiteWideNotificationView(fragment)
                // The system service name is Context.LAYOUT_INFLATER_SERVICE. Inflating with a
                // null parent and no attach leaves the card detached until it is added below.
                val systemService = fragment.requireContext().applicationContext
                    .getSystemService("layout_inflater")
                val inflated = (systemService as LayoutInflater)
                    .inflate(R.layout.home_fragment_site_wide_notification, null, false)
                val layout = inflated as ConstraintLayout
                // Tracks the view being bound so a missing one can be reported by name
                var missingId = R.id.siteWideWarningIcon
                // The binding is built by hand: each lookup must succeed before the next starts.
                // If sitewideReadMore were absent, missingId would hold it and the exception would
                // name that resource.
                if ((ViewBindings.findChildViewById<ImageView>(inflated, R.id.siteWideWarningIcon)) != null) {
                    missingId = R.id.siteWideWhiteView
                    val whiteView = ViewBindings.findChildViewById<ConstraintLayout>(inflated, R.id.siteWideWhiteView)
                    if (whiteView != null) {
                        missingId = R.id.sitewideContentTextView
                        val contentView = ViewBindings.findChildViewById<TextView>(inflated, R.id.sitewideContentTextView)
                        if (contentView != null) {
                            missingId = R.id.sitewideReadMore
                            val readMoreView = ViewBindings.findChildViewById<TextView>(inflated, R.id.sitewideReadMore)
                            if (readMoreView != null) {
                                missingId = R.id.sitewideTitleTextView
                                val titleView = ViewBindings.findChildViewById<TextView>(inflated, R.id.sitewideTitleTextView)
                                if (titleView != null) {
                                    // The same ConstraintLayout serves as both the binding's root
                                    // and rootLayout.
                                    notificationView.binding = HomeFragmentSiteWideNotificationBinding(
                                        layout, layout, whiteView, contentView, readMoreView, titleView)
                                    // The card is laid over the whole home screen.
                                    val group = fragment.binding.root as ViewGroup
                                    // -1 is MATCH_PARENT for both width and height.
                                    val params = ViewGroup.LayoutParams(-1, -1)
                                    val addedBinding = notificationView.binding
                                    if (addedBinding != null) {
                                        group.addView(addedBinding.root, params)
                                        val techniques = Techniques.FadeIn
                                        val root = addedBinding.root
                                        // The card fades in over 350 ms once it is in the
                                        // hierarchy.
                                        YoYo.with(techniques).duration(350L).playOn(root)
                                    }
                                    val context = fragment.requireContext()
                                    val whiteBackground: View? = notificationView.binding?.siteWideWhiteView
                                    if (whiteBackground != null) {
                                        val drawable = GradientDrawable()
                                        // A rectangle with a white fill and an 18-pixel corner
                                        // radius. Clipping to the outline keeps the children
                                        // inside the rounded corners.
                                        drawable.setShape(0)
                                        drawable.setColor(-1)
                                        drawable.setCornerRadius(18.0f)
                                        whiteBackground.background = drawable
                                        whiteBackground.setClipToOutline(true)
                                    }
                                    val rootLayout: View? = notificationView.binding?.rootLayout
                                    // Tapping the card takes it off the screen again.
                                    rootLayout?.setOnClickListener {
                                        notificationView.binding?.root?.let { card -> group.removeView(card) }
                                    }
                                    val readMore: View? = notificationView.binding?.sitewideReadMore
                                    // "Read more" opens the notification's link.
                                    readMore?.setOnClickListener(DispatchingClickListener(context, 8))
                                    // When no notification has been stored, all three texts are
                                    // set to null and show empty.
                                    val notification = SiteWideNotificationView.lastNotification
                                    notificationView.binding?.sitewideReadMore?.text = notification?.linkText
                                    notificationView.binding?.sitewideContentTextView?.text = notification?.reason
                                    notificationView.binding?.sitewideTitleTextView?.text = notification?.title
                                    // Returning here skips the throw below, which is reached only
                                    // if some view lookup failed.
                                    return
                                }
                            }
                        }
                    }
                }
                val resourceName = inflated.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            6 -> {
                (target as SortFilterIconController).updateFilterIcon(ClawCount.TWO_CLAW)
            }
            7 -> {
                val shippingDialog = target as UnavailableShippingDialog
                // The dialog is dismissed before the action callback runs.
                shippingDialog.dialog.dismiss()
                shippingDialog.onActionCallback()
            }
            8 -> {
                val ticketView = target as NoRewardTicketView
                // The activity is started from the ticket view's hostContext rather than from the
                // clicked view's context.
                val hostContext = ticketView.hostContext
                hostContext.startActivity(Intent(hostContext, ElraLinScreenActivity::class.java))
            }
            else -> {
                // Every action code outside 0 to 8 passes target and the clicked view, possibly
                // null, to BaseSheetActivity.E.
                BaseSheetActivity.E(target as BaseSheetActivity, view)
            }
        }
    }
}
