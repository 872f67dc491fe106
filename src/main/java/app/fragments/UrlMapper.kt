package app.fragments

import n7.q_2
import p7.j_2

/**
 * Reads IdFragment from fields[0] and fields[1]. Both are required.
 */
internal object UrlMapper : (j_2) -> IdFragment {
  override fun invoke(reader: j_2): IdFragment {
    val fields = IdFragment.fields
    val typename = reader.h(fields[0])!!
    // The cast throws ClassCastException unless fields[1] is a q_2.d_2. The `!!` then throws if
    // the id is null.
    val id = reader.f<String>(fields[1] as q_2.d_2)!!
    return IdFragment(typename, id)
  }
}
