/*
 * An immutable holder for one onboarding page's texts, step index, first-page flag and claw type.
 */
package app.crane

import app.model.ClawCount

class OnboardingPageData(
    val title: String?,
    val message: String?,
    val step: Int,
    val isFirstPage: Boolean,
    val type: ClawCount
)
