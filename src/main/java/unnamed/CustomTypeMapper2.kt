/*
 * Builds a Feedback from a reader, taking the typename string and the id custom scalar as a
 * String; if either is missing, `!!` throws a NullPointerException.
 */
package unnamed

import com.apollographql.apollo.api.ResponseField
import unnamed.FeedbackMutation.Feedback
import com.apollographql.apollo.api.internal.ResponseReader

object CustomTypeMapper2 : Function1<ResponseReader, Feedback> {
  override operator fun invoke(reader: ResponseReader): Feedback = Feedback(
    typename = reader.readString(Feedback.FIELDS[0])!!,
    id = reader.readCustomType<String>(Feedback.FIELDS[1] as ResponseField.CustomTypeField)!!
  )
}
