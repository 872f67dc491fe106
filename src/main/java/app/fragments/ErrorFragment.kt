package app.fragments

import com.apollographql.apollo.api.ResponseField
import p7.j_2

data class ErrorFragment(
  val typename: String,
  val code: String,
  val message: String,
  val details: List<Detail>
) {

  data class Detail(
    val typename: String,
    val field_: String,
    val message: String
  ) {

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.b_2.h("__typename", "__typename", false),
        ResponseField.b_2.h("field", "field", false),
        ResponseField.b_2.h("message", "message", false)
      )
    }
  }

  object ErrorFragmentMapper {

    fun read(reader: j_2): ErrorFragment {
      // Values are read in FIELDS order, indexes 0 to 3.
      val typename = reader.h(FIELDS[0])
      val code = reader.h(FIELDS[1])
      val message = reader.h(FIELDS[2])
      // Each list item is read as an object through DetailMapper.
      val details = reader.c<Detail>(FIELDS[3]) {
        it.a<Detail>() { reader ->
          DetailMapper.invoke(reader)
        }
      }
      return ErrorFragment(
          typename = typename!!, code = code!!, message = message!!, details = details!!.map { it!! }
      )
    }
  }

  companion object {
    val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.b_2.h("__typename", "__typename", false),
      ResponseField.b_2.h("code", "code", false),
      ResponseField.b_2.h("message", "message", false),
      ResponseField.b_2.f("details", "details", null, false)
    )
  }
}
