/*
 * Two composable functions, a and b, each pass every argument in order to an overload of the same
 * name, with n_2.a.n added as the third argument. a takes a single state transform and one event
 * callback. b takes three optional g1.d_2 values and three callbacks, each for a different subtype
 * of c_2.b_2.
 */
@file:JvmName("o_2")

package b6

import androidx.compose.runtime.Composable

@Composable
fun a(
    items: Any?,
    currentSelection: String?,
    modifier: y0.f_2 = y0.f_2.a_2.a,
    transform: (c_2.b_2) -> c_2.b_2 = c_2.u,
    onChoiceEvent: ((c_2.b_2) -> Unit)? = null,
    alignment: y0.a_2 = y0.a_2.a_3.d,
    contentScale: q1.f_2 = q1.f_2.a_2.b,
    alpha: Float = 1.0f,
    colorFilter: d1.v_2? = null,
    filterQuality: Int = 1
) {
    a(
        items,
        currentSelection,
        n_2.a.n,
        modifier,
        transform,
        onChoiceEvent,
        alignment,
        contentScale,
        alpha,
        colorFilter,
        filterQuality
    )
}

/**
 * fallback defaults to whatever was passed as error, so leaving it out reuses that value, while
 * passing null explicitly keeps it null.
 */
@Composable
fun b(
    items: Any?,
    currentSelection: String?,
    modifier: y0.f_2 = y0.f_2.a_2.a,
    placeholder: g1.d_2? = null,
    error: g1.d_2? = null,
    fallback: g1.d_2? = error,
    onSelected: ((c_2.b_2.c_3) -> Unit)? = null,
    onHover: ((c_2.b_2.d_2) -> Unit)? = null,
    onToggle: ((c_2.b_2.b_3) -> Unit)? = null,
    alignment: y0.a_2 = y0.a_2.a_3.d,
    contentScale: q1.f_2 = q1.f_2.a_2.b,
    alpha: Float = 1.0f,
    colorFilter: d1.v_2? = null,
    filterQuality: Int = 1
) {
    b(
        items,
        currentSelection,
        n_2.a.n,
        modifier,
        placeholder,
        error,
        fallback,
        onSelected,
        onHover,
        onToggle,
        alignment,
        contentScale,
        alpha,
        colorFilter,
        filterQuality
    )
}
