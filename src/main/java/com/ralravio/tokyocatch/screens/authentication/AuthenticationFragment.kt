/*
 * Builds the onboarding view. It inflates the binding, fills the pager with four OnboardingPage
 * items, gives the skip text a rounded pink background and wires click listeners and a page
 * transformer that each take this fragment and an int. It then sizes the create-account button and
 * the login container's bottom margin from ScreenUtils.sizeTier. onResume casts the host to
 * AuthenticationActivity and clears its light status bar.
 */
package com.ralravio.tokyocatch.screens.authentication

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import bc.DispatchingPageTransformer
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.TokyoCatchApplication
import cp.OnboardingClickListener
import cp.OnboardingPage
import app.crane.state.ComplexSpacingUtils
import app.crane.state.ScreenUtils
import fb.ShippingAlertActionListener
import app.adapter.ItemAdapter
import app.databinding.OnboardingBinding
import app.ui.listeners.ViewClickListener
import app.crane.state.LayoutParameter

class AuthenticationFragment : Fragment() {

    lateinit var binding: OnboardingBinding

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OnboardingBinding.inflate(inflater, container, false)
        // Tying bindings to the view lifecycle stops their observers when the view is destroyed,
        // even while the fragment instance survives on the back stack.
        binding.setLifecycleOwner(viewLifecycleOwner)
        val adapter = ItemAdapter<OnboardingPage>()
        binding.pager.setAdapter(adapter)
        adapter.add(OnboardingPage())
        adapter.add(OnboardingPage())
        adapter.add(OnboardingPage())
        adapter.add(OnboardingPage())
        val background = GradientDrawable()
        background.setShape(GradientDrawable.RECTANGLE)
        val attachedContext = binding.root.context
        background.setColor(binding.root.resources.getColor(R.color.pink_medium_purple, attachedContext.theme))
        // GradientDrawable takes the radius in pixels, so the rounding does not scale with
        // density.
        background.setCornerRadius(40F)
        binding.skipText.setBackground(background)
        // Clips the skip text's drawing to the outline of its rounded background.
        binding.skipText.clipToOutline = true
        binding.createAccountButton.setOnClickListener(OnboardingClickListener(this, 0))
        binding.loginContainer.setOnClickListener(ViewClickListener(this, 1))
        binding.skipText.setOnClickListener(ShippingAlertActionListener(this, 3))
        binding.pager.setPageTransformer(DispatchingPageTransformer(this, 5))
        val sizeTier = ScreenUtils.sizeTier
        // Button height depends on the screen size tier
        val buttonHeight = when (sizeTier) {
            ComplexSpacingUtils.SPACING_NONE -> 66
            ComplexSpacingUtils.SPACING_SMALL -> 88
            ComplexSpacingUtils.SPACING_MEDIUM, ComplexSpacingUtils.MEDIUM_SPACING -> 120
            else -> 160
        }
        ScreenUtils.applyLayoutParam(
            LayoutParameter.Height, buttonHeight.toString(),
            binding.createAccountButton
        )
        // Unlike the button height, MEDIUM_SPACING is not grouped with SPACING_MEDIUM here and
        // falls to 160. With SPACING_MEDIUM and a count of 10, the margin is 30.
        val bottomMargin = when (sizeTier) {
            ComplexSpacingUtils.SPACING_NONE, ComplexSpacingUtils.SPACING_SMALL,
            ComplexSpacingUtils.SPACING_MEDIUM -> TokyoCatchApplication.Counter2.count + 20
            else -> 160
        }
        // This throws if the container's parent is not a ConstraintLayout. The margin is in
        // pixels.
        binding.loginContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // this.bottomMargin names the layout-params field; the bare name would be the local
            // val.
            this.bottomMargin = bottomMargin
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Throws ClassCastException if the fragment is hosted by any other activity.
        val activity = requireActivity() as AuthenticationActivity
        ScreenUtils.clearLightStatusBar(activity)
    }
}
