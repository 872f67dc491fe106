/*
 * Models an error from a GraphQL response as a code, a message and a list of per-field details.
 * ErrorFragmentMapper.read reads the four top-level values by index from the companion FIELDS and
 * reads each list element as an object through DetailMapper.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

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
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("field", "field", null, false, null),
        ResponseField.forString("message", "message", null, false, null)
      )
    }
  }

  object ErrorFragmentMapper {

    /**
     * Every value is read before any is checked, so a missing required value fails only at
     * construction, with a null-pointer exception.
     */
    fun read(reader: ResponseReader): ErrorFragment {
      val typename = reader.readString(FIELDS[0])
      val code = reader.readString(FIELDS[1])
      val message = reader.readString(FIELDS[2])
      val details = reader.readList<Detail>(FIELDS[3]) {
        it.readObject<Detail>() { reader ->
          DetailMapper.invoke(reader)
        }
      }
      // A null details list, or a null element in it, also fails here; an empty list gives empty
      // details.
      return ErrorFragment(
          typename = typename!!, code = code!!, message = message!!, details = details!!.map { it!! }
      )
    }
  }

  companion object {
    val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("code", "code", null, false, null),
      ResponseField.forString("message", "message", null, false, null),
      ResponseField.forList("details", "details", null, false, null)
    )
  }
}
