// Stand-in for coil-compose's AsyncImage overloads that the R8-renamed copies in b6 forward to:
// there is no image service here, so the request stays empty and nothing is drawn.
package b6

import androidx.compose.runtime.Composable

@Composable
fun a(
    model: Any?,
    contentDescription: String?,
    imageLoader: n_2,
    modifier: y0.f_2,
    transform: (c_2.b_2) -> c_2.b_2,
    onState: ((c_2.b_2) -> Unit)?,
    alignment: y0.a_2,
    contentScale: q1.f_2,
    alpha: Float,
    colorFilter: d1.v_2?,
    filterQuality: Int,
) {
    // Reports the empty state once and never moves on to loading, success or error, as coil's
    // AsyncImage does.
    onState?.invoke(transform(c_2.b_2.a_2))
}

@Composable
fun b(
    model: Any?,
    contentDescription: String?,
    imageLoader: n_2,
    modifier: y0.f_2,
    placeholder: g1.d_2?,
    error: g1.d_2?,
    fallback: g1.d_2?,
    onLoading: ((c_2.b_2.c_3) -> Unit)?,
    onSuccess: ((c_2.b_2.d_2) -> Unit)?,
    onError: ((c_2.b_2.b_3) -> Unit)?,
    alignment: y0.a_2,
    contentScale: q1.f_2,
    alpha: Float,
    colorFilter: d1.v_2?,
    filterQuality: Int,
) {
    a(
        model, contentDescription, imageLoader, modifier, q_2(placeholder, error, fallback),
        p_2(onLoading, onSuccess, onError), alignment, contentScale, alpha, colorFilter, filterQuality,
    )
}
