package unnamed

import com.apollographql.apollo.api.ResponseField
import unnamed.FeedbackOperation.Feedback

object CustomTypeMapper2 : Function1<p7.j_2, Feedback> {
  /**
   * id is a custom scalar, so it is read through the custom-type adapter; the cast fails if the
   * field is not declared as one.
   */
  override operator fun invoke(reader: p7.j_2): Feedback = Feedback(
    __typename = reader.h(Feedback.RESPONSE_FIELDS[0])!!,
    id = reader.f<String>(Feedback.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
  )
}
