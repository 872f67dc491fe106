/*
 * Binds one in-game onboarding page for the claw machine tutorial in a groupie list. On each bind
 * it logs a tutorial analytics event, styles the popup and picks an image from the page's step,
 * its claw type and the screen's shape. It fills the texts and places the popup by page, and it
 * routes the close, previous and next buttons to the host activity. The indicator is tied to the
 * host's ViewPager2, so the host must have its binding ready before pages bind.
 */
package app.crane

import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.screens.crane.OnboardingInGameActivity
import databinding.PageBinding
import app.model.ClawCount
import app.bridge.CleverTapManager
import app.crane.state.ScreenUtils
import com.xwray.groupie.viewbinding.BindableItem

class OnboardingPageAdapter(
    private val data: OnboardingPageData,
    val host: OnboardingInGameActivity,
    private val analyticsManager: CleverTapManager
) : BindableItem<PageBinding>() {

    override fun getLayout(): Int = R.layout.onboarding_in_game_page

    override fun bind(binding: PageBinding, position: Int) {
        binding.apply {
            // Sent on every bind, so a page bound again after recycling logs the event again.
            analyticsManager.pushEvent(
                "tutorial", mapOf(
                    "tutorial_screen" to position.toString(),
                    "machine_type" to data.type.name
                )
            )

            popupView.apply {
                background = GradientDrawable().apply {
                    setColor(resources.getColor(R.color.bright_purple, context.theme))
                    shape = GradientDrawable.RECTANGLE
                    // GradientDrawable takes the radius in pixels, so the rounding looks different
                    // on screens with different densities.
                    cornerRadius = 24f
                }
                // Clips child views to the rounded outline so the image corners don't stick out.
                clipToOutline = true
            }

            // Screens up to a 16:9 height/width ratio use the shorter images
            val isWideScreen: Boolean =
                Resources.getSystem().displayMetrics.heightPixels.toDouble() / ScreenUtils.getScreenWidth() <= (16.0 / 9)
            // For example, 1080x2340 gives 2.17, above 1.78, so the tall set is used, while
            // 1200x1920 gives 1.6 and the wide set is used.
            val res: Int = when (data.step) {
                0 -> if (data.type == ClawCount.TWO_CLAW) {
                    if (isWideScreen) 2131231358
                    else 2131231364
                } else if (data.type == ClawCount.THREE_CLAW) {
                    if (isWideScreen) 2131231361
                    else 2131231367
                } else 0

                1 -> if (data.type == ClawCount.TWO_CLAW) {
                    if (isWideScreen) 2131231359
                    else 2131231365
                } else if (data.type == ClawCount.THREE_CLAW) {
                    if (isWideScreen) 2131231362
                    else 2131231368
                } else 0

                2 -> if (data.type == ClawCount.TWO_CLAW) {
                    if (isWideScreen) 2131231360
                    else 2131231366
                } else if (data.type == ClawCount.THREE_CLAW) {
                    if (isWideScreen) 2131231363
                    else 2131231369
                } else 0

                else -> 0
            }

            imageView.setImageResource(res)

            titleTextView.text = data.title
            contentTextView.text = data.message

            val params = popupView.layoutParams as ConstraintLayout.LayoutParams
            // The first page pins the popup to the top and every other page pins it to the bottom.
            params.verticalBias = if (data.isFirstPage) 0.0f else 1.0f

            closeButton.setOnClickListener { host.finish() }
            // The page's own position is passed so the host can move relative to it.
            prevButton.setOnClickListener { host.selectPrev(position) }
            nextButton.setOnClickListener { host.selectNext(position) }
            indicatorView.apply {
                isSelected = true
                setViewPager2(host.binding.recyclerView)
            }
        }
    }

    override fun initializeViewBinding(view: View): PageBinding = PageBinding.bind(view)
}
