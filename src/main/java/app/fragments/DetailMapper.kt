package app.fragments

import p7.j_2

object DetailMapper : (j_2) -> ErrorFragment.Detail {
  override fun invoke(reader: j_2): ErrorFragment.Detail {
    // Every detail field is non-null in the schema, so a missing value throws here.
    val typename = reader.h(ErrorFragment.Detail.FIELDS[0])!!
    val field = reader.h(ErrorFragment.Detail.FIELDS[1])!!
    val message = reader.h(ErrorFragment.Detail.FIELDS[2])!!
    return ErrorFragment.Detail(
      typename = typename,
      field_ = field,
      message = message
    )
  }
}
