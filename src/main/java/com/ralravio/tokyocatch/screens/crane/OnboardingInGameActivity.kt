/*
 * Builds a three-page tutorial in a ViewPager2 from string resources chosen by the machine type in
 * the launching intent, then leaves paging and completion to outside click listeners. onCreate
 * must run first, because it sets binding and machineType and fills pages, which selectPrev and
 * selectNext later read by position. Each page is an OnboardingPageAdapter that receives this
 * activity and the CleverTap manager. The same list backs the Groupie adapter, so a pager index is
 * also an index into pages.
 */
package com.ralravio.tokyocatch.screens.crane

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.bridge.CleverTapManager
import app.crane.OnboardingClickListener
import app.crane.OnboardingPageAdapter
import app.crane.OnboardingPageData
import app.model.ClawCount
import app.ui.listeners.DispatchingClickListener
import com.ralravio.tokyocatch.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import org.koin.android.ext.android.inject

/**
 * The in-game tutorial: three pages explaining the controls of the machine type in the
 * "MACHINE_TYPE" extra (two-claw when missing), then a closing panel whose button ends the
 * tutorial.
 */
class OnboardingInGameActivity : AppCompatActivity() {

    /** The tutorial's views: the page pager (also used as recyclerView) and the closing panel. */
    class Binding(val root: View) {
        /**
         * findViewById results are asserted non-null, so a layout without these ids throws while
         * the binding is being built.
         */
        @JvmField
        val viewPager: ViewPager2 = root.findViewById(R.id.viewPager)!!

        /**
         * This is the same object as viewPager, not a second view, so both fields refer to one
         * pager.
         */
        @JvmField
        val recyclerView: ViewPager2 = viewPager

        @JvmField
        val completeLayout: ConstraintLayout = root.findViewById(R.id.completeLayout)!!
    }

    lateinit var binding: Binding
        private set

    private val cleverTapManager: CleverTapManager by inject()

    @JvmField
    val pagerAdapter = GroupAdapter<GroupieViewHolder>()

    @JvmField
    var machineType: ClawCount = ClawCount.TWO_CLAW

    private val pages = ArrayList<OnboardingPageAdapter>()

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent, so its root gets its layout params when
        // setContentView attaches it.
        binding = Binding(layoutInflater.inflate(R.layout.activity_onboarding_in_game, null, false))
        setContentView(binding.root)
        // API 33 added the typed getSerializableExtra. Older releases use the untyped call with a
        // safe cast, so an extra of any other type also gives null and falls back to TWO_CLAW.
        machineType = (if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("MACHINE_TYPE", ClawCount::class.java)
        } else {
            intent.getSerializableExtra("MACHINE_TYPE") as? ClawCount
        }) ?: ClawCount.TWO_CLAW

        val titles = intArrayOf(R.string.tutorial_title_1, R.string.tutorial_title_2, R.string.tutorial_title_3)
        // Any type other than THREE_CLAW, including TWO_CLAW, gets the two-claw texts.
        val messages = if (machineType == ClawCount.THREE_CLAW) {
            intArrayOf(R.string.tutorial_message_three_claw_1, R.string.tutorial_message_three_claw_2, R.string.tutorial_message_three_claw_3)
        } else {
            intArrayOf(R.string.tutorial_message_two_claw_1, R.string.tutorial_message_two_claw_2, R.string.tutorial_message_two_claw_3)
        }
        // Both arrays hold three entries, so step runs 0..2 and only step 0 is flagged as first.
        // For example, step 1 yields (title 2, message 2, 1, false, machineType).
        for (step in titles.indices) {
            val data = OnboardingPageData(getString(titles[step]), getString(messages[step]), step, step == 0, machineType)
            pages.add(OnboardingPageAdapter(data, this, cleverTapManager))
        }
        // pages is filled before addAll and then kept, so selectNext can look a page up by
        // position.
        pagerAdapter.addAll(pages)
        binding.viewPager.adapter = pagerAdapter
        binding.completeLayout.findViewById<View>(R.id.completeButton)!!
            .setOnClickListener(DispatchingClickListener(this, 6))
    }

    /** Shows the page before [position], if any. */
    fun selectPrev(position: Int) {
        // Position 0 is the first page, so nothing happens there. The page change is animated.
        if (position > 0) binding.viewPager.setCurrentItem(position - 1, true)
    }

    /** Shows the page after [position], or the closing panel after the last page. */
    fun selectNext(position: Int) {
        // position must be a valid index into pages (0..2). Any other value throws
        // IndexOutOfBoundsException.
        OnboardingClickListener(pages[position], position).onClick(binding.viewPager)
    }

    /** The closing panel's button: the tutorial is done. */
    fun handleContinue() {
        finish()
    }
}
