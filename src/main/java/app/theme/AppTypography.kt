/*
 * Defines the app's font families from bundled font resources and maps role names onto them. It
 * also builds the material Typography, whose default family is the SF Pro Display set.
 */
package app.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.ralravio.tokyocatch.R

object AppTypography {

    /** Font roles of the gem store and the headers. */
    val displayFont: FontFamily by lazy { neufreitFamily }
    /**
     * These use lazy because the families are declared later. A plain initializer would read them
     * as null while the object initializes.
     */
    val titleFont: FontFamily by lazy { poetsenoneFamily }
    val buttonFont: FontFamily by lazy { poetsenoneFamily }
    val bodyFont: FontFamily by lazy { sfProDisplayFamily }

    val heeboFamily: FontFamily = FontFamily(
        Font(R.font.heebo_bold, FontWeight.Bold),
    )

    val muliFamily: FontFamily = FontFamily(
        Font(R.font.muli_regular),
        Font(R.font.muli_semi_bold, FontWeight.SemiBold),
        Font(R.font.muli_bold, FontWeight.Bold)
    )

    val neufreitFamily: FontFamily = FontFamily(
        Font(R.font.neufreit)
    )

    val poetsenoneFamily: FontFamily = FontFamily(
        Font(R.font.poetsenone)
    )

    val sfProDisplayFamily: FontFamily = FontFamily(
        Font(R.font.sf_pro_display_regular),
        Font(R.font.sf_pro_display_light, FontWeight.Light),
        Font(R.font.sf_pro_display_medium, FontWeight.Medium),
        Font(R.font.sf_pro_display_bold, FontWeight.Bold)
    )


    /** The default family of the theme (what text gets when no family is named). */
    val defaultFontFamily: FontFamily get() = sfProDisplayFamily
    /**
     * These are getters rather than stored copies, so each one returns the sfProDisplayFamily
     * instance on every read.
     */
    val defaultTextStyle: FontFamily get() = sfProDisplayFamily
    val fontFamily: FontFamily get() = sfProDisplayFamily

    /** Headings and accents use the title face. */
    val headingFont: FontFamily get() = titleFont
    val accentFamily: FontFamily get() = titleFont

    /**
     * Only the default family is set, so every text style keeps the library's default sizes and
     * weights.
     */
    val typography = Typography(
        defaultFontFamily = sfProDisplayFamily
    )

}
