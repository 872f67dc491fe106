/*
 * Builds a PlayCraneMutation.CurrentPlay by reading FIELDS by position: a required typename, an
 * optional text and a required custom-scalar value read as a String.
 */
package unnamed

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object DisputeCategoryMapper : (ResponseReader) -> PlayCraneMutation.CurrentPlay {
  override fun invoke(reader: ResponseReader): PlayCraneMutation.CurrentPlay {
    val fields = PlayCraneMutation.CurrentPlay.FIELDS
    val typename = reader.readString(fields[0])!!
    val text = reader.readString(fields[1])
    // The cast throws ClassCastException unless fields[2] is a CustomTypeField.
    val customValue = reader.readCustomType<String>(fields[2] as ResponseField.CustomTypeField)!!
    return PlayCraneMutation.CurrentPlay(typename, text, customValue)
  }
}
