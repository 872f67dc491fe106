/*
 * Builds a FeedbackMutation.GiveFeedback from a ResponseReader, reading its three fields by index
 * from GiveFeedback.FIELDS.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

object StateMapper : Lambda<FeedbackMutation.GiveFeedback>(1), (Any?) -> FeedbackMutation.GiveFeedback {
    override fun invoke(input: Any?): FeedbackMutation.GiveFeedback {
        val reader = input as ResponseReader
        val fields = FeedbackMutation.GiveFeedback.FIELDS

        return FeedbackMutation.GiveFeedback(
            typename = reader.readString(fields[0])!!,
            feedback = reader.readObject(fields[1], CustomTypeMapper2) as FeedbackMutation.Feedback?,
            error = reader.readString(fields[2])
        )
    }
}
