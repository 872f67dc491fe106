package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Reader for FeedbackMutation.GiveFeedback; only error may be absent, typename must be present.
 */
object StateMapper : Lambda<FeedbackMutation.GiveFeedback>(1), (Any?) -> FeedbackMutation.GiveFeedback {
    override fun invoke(input: Any?): FeedbackMutation.GiveFeedback {
        val reader = input as p7.j_2
        val fields = FeedbackMutation.GiveFeedback.FIELDS

        return FeedbackMutation.GiveFeedback(
            typename = reader.h(fields[0])!!,
            feedback = reader.g(fields[1], CustomTypeMapper2) as FeedbackMutation.Feedback?,
            error = reader.h(fields[2])
        )
    }
}
