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

    /**
 * The app's material color palette.
 */
val colorPalette: Colors = lightColors(primary = Color(4285670273), surface = accentR)
}
