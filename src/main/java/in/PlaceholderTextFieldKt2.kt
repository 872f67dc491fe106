/*
 * Builds a text input with a placeholder and a divider line through h0.e_2.c. The shown value
 * lives in a remembered state that is created from text once. Each edit goes through a cached
 * lambda that writes the new string into that state and then calls onChanged. A decoration lambda
 * nests a box inside a column. The box draws placeholder while the state is empty and then the
 * inner text field, and the column ends with jt.g0_2.b in AppColors.swatchDivider.
 */
package `in`

import androidx.compose.ui.platform.p3_2
import androidx.compose.ui.platform.r1_2
import app.theme.AppColors
import app.theme.AppTypography
import b0.g1_2
import b0.n_2
import cf.o8_2
import cf.t5_2
import j0.s6_2
import m0.i
import m0.m1_2
import m0.n2_2
import q1.r_2
import s1.g_2
import y0.f_2
import y1.z_2

/**
 * Each argument before composer owns a slot in changed, with masks 0xe, 0x70, 0x380, 0x1c00 and
 * 0xe000. Bits 1, 2, 4, 8 and 0x10 of defaults mark modifier, text, placeholder, onChanged and
 * enabled as defaulted. Of these, only enabled gets a replacement value, true.
 */
fun PlaceholderTextField(
    modifier: f_2,
    text: String,
    placeholder: String,
    onChanged: (String) -> Unit,
    enabled: Boolean,
    composer: i,
    changed: Int,
    defaults: Int
) {
    var isEnabled = enabled
    var dirty = changed
    val restartComposer = composer.h(-4827762)
    // A defaulted argument gets a fixed slot value (6, 0x30, 0x180, 0xc00, 0x6000) instead of a
    // check. Masked by 0xb6db, these become 2, 16, 128, 1024 and 8192, so defaulted arguments
    // never stop the skip.
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (restartComposer.I(modifier)) 4 else 2) or changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartComposer.I(text)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (restartComposer.I(placeholder)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (restartComposer.v(onChanged)) 2048 else 1024)
    }
    val enabledDefaulted = defaults and 0x10
    if (enabledDefaulted != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (restartComposer.a(isEnabled)) 16384 else 8192)
    }
    // 9362 is 2+16+128+1024+8192, the value each slot takes when its check returns false. A single
    // true check, a set low bit or i() returning false runs the body.
    if ((dirty and 0xb6db) == 9362 && restartComposer.i()) {
        restartComposer.B()
    } else {
        if (enabledDefaulted != 0) {
            isEnabled = true
        }
        // Remembered copy of the text being edited
        restartComposer.s(-492369756)
        // The state is built from text only while this slot equals i.a_2.a. After that, a later
        // text argument does not replace what the field shows.
        var rememberedState = restartComposer.e0()
        val empty = i.a_2.a
        if (rememberedState == empty) {
            rememberedState = ah.v0_2.S(text)
            restartComposer.I0(rememberedState)
        }
        restartComposer.U(false)
        val textValue = rememberedState as m1_2<String>
        val fieldModifier = g1_2.h(modifier, 1.0f)
        val currentText = textValue.value
        val textStyle = z_2.a(
            z_2.d,
            if (isEnabled) AppColors.swatchWhite else AppColors.swatchSecondary,
            c6.e_2.q(15),
            AppTypography.sfProDisplayFamily,
            4194268
        )
        // The edit lambda is rebuilt when I(textValue) or I(onChanged) is true, or when the slot
        // is empty. It writes textValue first, so the shown value follows each edit whatever
        // onChanged does.
        restartComposer.s(511388516)
        val invalid = restartComposer.I(textValue) or restartComposer.I(onChanged)
        var onValueChange = restartComposer.e0()
        if (invalid || onValueChange == empty) {
            onValueChange = { newText: String ->
                textValue.value = newText
                onChanged(newText)
            }
            restartComposer.I0(onValueChange)
        }
        restartComposer.U(false)
        // A fixed copy of dirty for the decoration lambda, which needs the placeholder slot bits.
        val outerDirty = dirty
        // ((dirty shr 3) and 0x1c00) moves the enabled slot from 0xe000 down to 0x1c00; for
        // example, 0x4000 becomes 0x800.
        h0.e_2.c(
            currentText,
            onValueChange as (String) -> Unit,
            fieldModifier,
            isEnabled,
            false,
            textStyle,
            null,
            null,
            true,
            0,
            0,
            null,
            null,
            null,
            null,
            t0.b_2.b(restartComposer, -980591848, { innerTextField: (i, Int) -> Unit, innerComposer: i, innerChanged: Int ->
                val innerDirty = if ((innerChanged and 0xe) == 0) {
                    // This uses the same slot scheme as the outer arguments, here for the single
                    // innerTextField argument, and checks it with v.
                    innerChanged or (if (innerComposer.v(innerTextField)) 4 else 2)
                } else {
                    innerChanged
                }
                if ((innerDirty and 0x5b) == 18 && innerComposer.i()) {
                    innerComposer.B()
                } else {
                    // Outer layout holding the input area and the line below it
                    innerComposer.s(-483455358)
                    val companion = f_2.a_2.a
                    val columnPolicy = n_2.a(b0.d_2.c, y0.a_2.a_3.k, innerComposer)
                    innerComposer.s(-1323940314)
                    val localDensity = r1_2.e_4
                    val columnDensity = innerComposer.l(localDensity) as m2.c_2
                    val localLayoutDirection = r1_2.k_3
                    val columnLayoutDirection = innerComposer.l(localLayoutDirection) as m2.l_2
                    val localViewConfiguration = r1_2.p_3
                    val columnViewConfiguration = innerComposer.l(localViewConfiguration) as p3_2
                    val nodeFactory = g_2.a_2.b_4
                    val columnContent = r_2.b(companion)
                    if (innerComposer.j() !is m0.d_2) {
                        ah.z0_2.k()
                    }
                    innerComposer.z()
                    if (innerComposer.f()) {
                        innerComposer.D(nodeFactory)
                    } else {
                        innerComposer.m()
                    }
                    innerComposer.A()
                    val setMeasurePolicy = g_2.a_2.e_4
                    o8_2.C(innerComposer, columnPolicy, setMeasurePolicy)
                    val setDensity = g_2.a_2.d_4
                    o8_2.C(innerComposer, columnDensity, setDensity)
                    val setLayoutDirection = g_2.a_2.f_4
                    o8_2.C(innerComposer, columnLayoutDirection, setLayoutDirection)
                    val setViewConfiguration = g_2.a_2.g
                    val columnUpdater = a7.e_2.g(innerComposer, columnViewConfiguration, setViewConfiguration, innerComposer)
                    unnamed.q_2.i(0, columnContent, columnUpdater, innerComposer, 2058660585)

                    // Input area: placeholder behind the inner text field
                    val boxModifier = g1_2.h(companion, 1.0f)
                    // Everything from here up to the H()/o() run after innerTextField forms the
                    // box. The run after the divider matches the column opened above, so these
                    // calls must keep this order.
                    innerComposer.s(733328855)
                    val boxPolicy = b0.f_2.c(y0.a_2.a_3.a, false, innerComposer)
                    innerComposer.s(-1323940314)
                    val boxDensity = innerComposer.l(localDensity) as m2.c_2
                    val boxLayoutDirection = innerComposer.l(localLayoutDirection) as m2.l_2
                    val boxViewConfiguration = innerComposer.l(localViewConfiguration) as p3_2
                    val boxContent = r_2.b(boxModifier)
                    if (innerComposer.j() !is m0.d_2) {
                        ah.z0_2.k()
                    }
                    innerComposer.z()
                    if (innerComposer.f()) {
                        innerComposer.D(nodeFactory)
                    } else {
                        innerComposer.m()
                    }
                    innerComposer.A()
                    o8_2.C(innerComposer, boxPolicy, setMeasurePolicy)
                    o8_2.C(innerComposer, boxDensity, setDensity)
                    o8_2.C(innerComposer, boxLayoutDirection, setLayoutDirection)
                    o8_2.C(innerComposer, boxViewConfiguration, setViewConfiguration)
                    innerComposer.c()
                    unnamed.b_2.j(0, boxContent, n2_2(innerComposer), innerComposer, 2058660585, 1939416148)
                    // This reads textValue on each run of the lambda, not the currentText captured
                    // outside. Clearing the field through the edit lambda therefore brings the
                    // placeholder back.
                    if (textValue.value.isEmpty()) {
                        // The shift moves the placeholder slot bits into the low slot, where
                        // placeholder is passed first; for example, 256 becomes 4.
                        s6_2.b(
                            placeholder, null, AppColors.swatchSecondary, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, innerComposer, ((outerDirty shr 6) and 0xe) or 0x180, 0, 131066
                        )
                    }
                    innerComposer.H()
                    innerTextField(innerComposer, innerDirty and 0xe)
                    innerComposer.H()
                    innerComposer.o()
                    innerComposer.H()
                    innerComposer.H()

                    // Line below the input area
                    jt.g0_2.b(
                        t5_2.k(g1_2.j(g1_2.h(companion, 1.0f), 1f), AppColors.swatchDivider),
                        innerComposer,
                        0
                    )
                    innerComposer.H()
                    innerComposer.o()
                    innerComposer.H()
                    innerComposer.H()
                }
                Unit
            }),
            restartComposer,
            ((dirty shr 3) and 0x1c00) or 0x6000000,
            196608,
            32464
        )
    }
    // Lets recomposition call this function again with the same arguments
    val scope = restartComposer.X()
    if (scope != null) {
        // isEnabled may have been set to true by the default. The restart lambda passes it on with
        // the same defaults, whose 0x10 bit sets it to true again.
        val finalEnabled = isEnabled
        scope.d = { nextComposer, _ ->
            PlaceholderTextField(
                modifier, text, placeholder, onChanged, finalEnabled, nextComposer,
                b9.d_2.v(changed or 1), defaults
            )
        }
    }
}
