/*
 * Passes text to s6_2.b in AppColors.swatchWhite and AppTypography.sfProDisplayFamily, with the
 * size value from c6.e_2.q(15). It skips that call when the change bits show neither argument
 * changed and restartComposer.i() returns true.
 */
package `in`

import app.theme.AppColors
import app.theme.AppTypography
import b0.g1_2
import d2.b0_2
import j0.s6_2
import m0.i
import y0.f_2

fun BodyText(text: String, modifier: f_2, composer: i, changed: Int) {
    var dirty = changed
    val restartComposer = composer.h(310557472)
    // A non-zero text slot in changed is kept as the caller gave it. Only a zero slot is filled
    // from I(text): 4 if it returns true, 2 if it returns false.
    if ((changed and 0xe) == 0) {
        dirty = (if (restartComposer.I(text)) 4 else 2) or changed
    }
    dirty = if ((changed and 0x70) == 0) dirty or (if (restartComposer.I(modifier)) 32 else 16) else dirty
    // 0x5b keeps the low bit and two bits of each slot. 18 is 2 from the text slot plus 16 from
    // the modifier slot, so any slot read as true, or a set low bit, takes the else branch.
    if ((dirty and 0x5b) == 18 && restartComposer.i()) {
        restartComposer.B()
    } else {
        s6_2.b(
            text,
            g1_2.h(modifier, 1.0f),
            AppColors.swatchWhite,
            c6.e_2.q(15),
            null,
            b0_2.i,
            AppTypography.sfProDisplayFamily,
            0L,
            null,
            j2.h_2(5),
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            restartComposer,
            (dirty and 0xe) or 0x1b0d80,
            0,
            130448
        )
    }
    // Lets recomposition call this function again with the same arguments
    val scope = restartComposer.X()
    if (scope != null) {
        scope.d = { nextComposer, _ ->
            BodyText(text, modifier, nextComposer, b9.d_2.v(changed or 1))
        }
    }
}
