package app.theme

import androidx.compose.material.Colors
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color

/**
 * Shared colors for the app. Each Long is read by Compose as a packed ARGB value, alpha in the top
 * byte, and the values are kept exactly as listed.
 */
object AppColors {
    /**
 * Represents the accent color A.
 */
val accentA: Color = Color(2566914048)

    /**
 * Represents the accent color B.
 */
val accentB: Color = Color(4294967295)

    /**
 * Represents the accent color C.
 */
val accentC: Color = Color(4283650899)

    /**
 * Represents the accent color D.
 */
val accentD: Color = Color(4286282619)

    /**
 * Represents the accent color E.
 */
val accentE: Color = Color(4289835441)

    /**
 * Represents the accent color F.
 */
val accentF: Color = Color(4292269782)

    /**
 * Represents the accent color G.
 */
val accentG: Color = Color(4292401368)

    /**
 * Represents the accent color H.
 */
val accentH: Color = Color(4281940281)

    /**
 * Represents the accent color I.
 */
val accentI: Color = Color(4288914339)

    /**
 * Represents the accent color J.
 */
val accentJ: Color = Color(4294309365)

    /**
 * Represents the accent color K.
 */
val accentK: Color = Color(4281643993)

    /**
 * Represents the accent color L.
 */
val accentL: Color = Color(4282542002)

    /**
 * Represents the accent color M.
 */
val accentM: Color = Color(4283576420)

    /**
 * Represents the accent color N.
 */
val accentN: Color = Color(4283511391)

    /**
 * Represents the accent color O.
 */
val accentO: Color = Color(4281406787)

    /**
 * Represents the accent color P.
 */
val accentP: Color = Color(4290327807)

    /**
 * Represents the accent color Q.
 */
val accentQ: Color = Color(4284487594)

    /**
 * Represents the accent color R.
 */
val accentR: Color = Color(4284029541)

    /**
 * Represents the accent color S.
 */
val accentS: Color = Color(4290322646)

    /**
 * Represents the accent color T.
 */
val accentT: Color = Color(4286130113)

    /**
 * Represents the accent color U.
 */
val accentU: Color = Color(4286059690)

    /**
 * Represents the accent color V.
 */
val accentV: Color = Color(4285142172)

    /**
 * Represents the accent color W.
 */
val accentW: Color = Color(4290389924)

    /**
 * Represents the accent color X.
 */
val accentX: Color = Color(4288770487)

    /**
 * Represents the accent color Y.
 */
val accentY: Color = Color(4280223535)

    /**
 * Represents the accent color Z.
 */
val accentZ: Color = Color(3426495550)

    /**
     * Swatches are plain values with no derived relation between them. Changing one changes every
     * screen that reads it, because nothing is copied per use.
     */
    val swatchA: Color = Color(4294524333)
val swatchB: Color = Color(4294932096)
val swatchC: Color = Color(4278221311)
val swatchD: Color = Color(4278241535)
val swatchE: Color = Color(4278227646)
val swatchF: Color = Color(4280853925)
val swatchG: Color = Color(4279958214)
val swatchH: Color = Color(4294964199)
val swatchI: Color = Color(4294956207)
val swatchJ: Color = Color(4294953114)
val swatchK: Color = Color(4294965230)
val swatchL: Color = Color(4294951936)
val swatchM: Color = Color(4294936832)
val swatchN: Color = Color(4294542848)
val swatchO: Color = Color(4294942986)
val swatchP: Color = Color(4294934272)
val swatchQ: Color = Color(4294415389)
val swatchR: Color = Color(4294569266)
val swatchS: Color = Color(4294420001)
val swatchT: Color = Color(4292374035)
val swatchU: Color = Color(4288040983)
val swatchV: Color = Color(4290830393)
val swatchW: Color = Color(4283477279)
val swatchX: Color = Color(3149979705)
val swatchY: Color = Color(3142626591)
val swatchZ: Color = Color(4286039674)
val swatchAlt0: Color = Color(4282943753)
val swatchAlt1: Color = Color(4294901829)
/**
 * The alpha byte comes from this number as written. Keep the full value when editing, not just the
 * color channels.
 */
val swatchWhiteAlpha: Color = Color(16777215)

    /** Named colors of the gem store and the screen headers. */
    val divider: Color = Color(0x33FFFFFF)
    val progress: Color = Color(0xFFFFA917)
    val progressTrack: Color = Color(0x33FFFFFF)
    val timerText: Color = Color(0xFFFFFFFF)
    val swatchWhite: Color = Color(0xFFFFFFFF)
    val gradientStart: Color = Color(0xFFFF7B0A)
    val gradientEnd: Color = Color(0xFFFFA917)
    val freeButtonGradientStart: Color = Color(0xFFFF7B0A)
    val freeButtonGradientEnd: Color = Color(0xFFFFC04A)
    val priceButtonGradientStart: Color = Color(0xFFFF7B0A)
    val priceButtonGradientEnd: Color = Color(0xFFFFA917)
    val gemRowGradientEnd: Color = Color(0xFF8E44FF)
    val headerGradientStart: Color = Color(0xFF3B1C6E)
    val headerGradientEnd: Color = Color(0xFF8E44FF)


    /** Named colors of the account, profile, settings, dispute, leaderboard and dialog screens. */
    val background: Color = Color(0xFFF5F3FA)
    val surface: Color = Color(0xFFFFFFFF)
    val cardBackground: Color = Color(0xFFFFFFFF)
    val panelBackground: Color = Color(0xFFFFFFFF)
    val dialogBackground: Color = Color(0xFFFFFFFF)
    val title: Color = Color(0xFF3B1C6E)
    val text: Color = Color(0xFF3B1C6E)
    val primaryText: Color = Color(0xFF3B1C6E)
    val textPrimary: Color = primaryText
    val cardText: Color = Color(0xFF3B1C6E)
    val body: Color = Color(0xFF4A4A4A)
    val secondaryText: Color = Color(0xFF7A7A7A)
    val swatchSecondary: Color = secondaryText
    val detail: Color = Color(0xFF7A7A7A)
    val mutedText: Color = Color(0xFF9E9E9E)
    val dismissText: Color = Color(0xFF9E9E9E)
    val cancel: Color = Color(0xFF9E9E9E)
    val iconTint: Color = Color(0xFF9E9E9E)
    val error: Color = Color(0xFFE53935)
    val link: Color = Color(0xFF8E44FF)
    val field: Color = Color(0xFFF0EDF7)
    val fieldBackground: Color = field
    val fieldText: Color = Color(0xFF3B1C6E)
    val inputText: Color = fieldText
    val button: Color = Color(0xFFFF7B0A)
    val buttonBackground: Color = button
    val buttonShadow: Color = Color(0xFFC45A00)
    val backButtonBackground: Color = Color(0x33FFFFFF)
    val backButtonText: Color = Color(0xFFFFFFFF)
    val laterBackground: Color = Color(0x33FFFFFF)
    val laterText: Color = Color(0xFFFFFFFF)
    val logoutBackground: Color = Color(0xFFF0EDF7)
    val logoutText: Color = Color(0xFFE53935)
    val progressBar: Color = progress
    val swatchDivider: Color = Color(0x1F000000)
    val uploadBorder: Color = Color(0xFFBDBDBD)
    val uploadButton: Color = Color(0xFF8E44FF)
    val gold: Color = Color(0xFFFFC107)
    val silver: Color = Color(0xFFC0C0C0)
    val copper: Color = Color(0xFFB87333)

    /**
 * The app's material color palette.
 */
val colorPalette: Colors = lightColors(primary = Color(4285670273), surface = accentR)
}
