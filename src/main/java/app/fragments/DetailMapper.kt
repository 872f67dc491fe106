/*
 * Reads one ErrorFragment.Detail in Detail.FIELDS order; all three strings are required, and the
 * response's field value is stored as field_.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object DetailMapper : (ResponseReader) -> ErrorFragment.Detail {
  override fun invoke(reader: ResponseReader): ErrorFragment.Detail {
    val typename = reader.readString(ErrorFragment.Detail.FIELDS[0])!!
    val field = reader.readString(ErrorFragment.Detail.FIELDS[1])!!
    val message = reader.readString(ErrorFragment.Detail.FIELDS[2])!!
    return ErrorFragment.Detail(
      typename = typename,
      field_ = field,
      message = message
    )
  }
}
