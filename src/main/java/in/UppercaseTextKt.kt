/*
 * Uppercases text and passes it to s6_2.b in AppColors.swatchSecondary and
 * AppTypography.sfProDisplayFamily, with the size value from c6.e_2.q(10). The call sits inside a
 * layout node built here with b0.z0_2.a. Its modifier chain is ah.z0_2.s(companion, 0f, 0f, 0f,
 * 16f), then g1_2.j(..., 48f), then g1_2.i.
 */
package `in`

import androidx.compose.ui.platform.p3_2
import androidx.compose.ui.platform.r1_2
import app.theme.AppColors
import app.theme.AppTypography
import b0.g1_2
import cf.o8_2
import d2.b0_2
import j0.s6_2
import m0.i
import q1.r_2
import s1.g_2
import y0.f_2

fun UppercaseText(text: String, composer: i, changed: Int) {
    val restartComposer = composer.h(-1844704799)
    val dirty = if ((changed and 0xe) == 0) (if (restartComposer.I(text)) 4 else 2) or changed else changed
    // With a single argument, the mask is 0xb: the low bit plus two text-slot bits. The result is
    // 2 only when the text slot reads false, and i() must also be true for the skip.
    if ((dirty and 0xb) == 2 && restartComposer.i()) {
        restartComposer.B()
    } else {
        // Fixed-height container holding the text
        val companion = f_2.a_2.a
        val rowModifier = g1_2.i(g1_2.j(ah.z0_2.s(companion, 0f, 0f, 0f, 16f), 48f))
        restartComposer.s(693286680)
        val rowPolicy = b0.z0_2.a(b0.d_2.a, y0.a_2.a_3.i, restartComposer)
        restartComposer.s(-1323940314)
        val density = restartComposer.l(r1_2.e_4) as m2.c_2
        val layoutDirection = restartComposer.l(r1_2.k_3) as m2.l_2
        val viewConfiguration = restartComposer.l(r1_2.p_3) as p3_2
        val nodeFactory = g_2.a_2.b_4
        val rowContent = r_2.b(rowModifier)
        if (restartComposer.a !is m0.d_2) {
            ah.z0_2.k()
        }
        restartComposer.z()
        if (restartComposer.L) {
            restartComposer.D(nodeFactory)
        } else {
            restartComposer.m()
        }
        restartComposer.x = false
        o8_2.C(restartComposer, rowPolicy, g_2.a_2.e_4)
        o8_2.C(restartComposer, density, g_2.a_2.d_4)
        o8_2.C(restartComposer, layoutDirection, g_2.a_2.f_4)
        bc.r0_2.h(
            0,
            rowContent,
            androidx.fragment.app.z0_2.e(restartComposer, viewConfiguration, g_2.a_2.g, restartComposer),
            restartComposer,
            2058660585
        )
        // Kotlin's uppercase() applies locale-invariant rules, so "straße" becomes "STRASSE". The
        // shown string can therefore be longer than text.
        s6_2.b(
            text.uppercase(),
            companion,
            AppColors.swatchSecondary,
            c6.e_2.q(10),
            null,
            b0_2.i,
            AppTypography.sfProDisplayFamily,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            restartComposer,
            1772976,
            0,
            130960
        )
        ea.d_2.c(restartComposer, false, true, false, false)
    }
    // Lets recomposition call this function again with the same arguments
    val scope = restartComposer.X()
    if (scope != null) {
        scope.d = { nextComposer, _ ->
            UppercaseText(text, nextComposer, b9.d_2.v(changed or 1))
        }
    }
}
