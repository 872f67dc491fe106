package unnamed

import types.ReplyType

val FeedbackReplyReader: Function1<p7.j_2, FeedbackReplyQuery.FeedbackReply> =
        { reader: p7.j_2 ->
            val RESPONSE_FIELDS = FeedbackReplyQuery.FeedbackReply.RESPONSE_FIELDS
            val __typename = reader.h(RESPONSE_FIELDS[0])!!
            val type_ = reader.h(RESPONSE_FIELDS[1])!!.let { input -> ReplyType.values().find { it.rawValue == input } ?: ReplyType.UNKNOWN__ }
            val `object` = reader.g<FeedbackReplyQuery.ReplyObject>(RESPONSE_FIELDS[2], ReplyObjectReader)!!
            val children = reader.c(RESPONSE_FIELDS[3], ReplyChildReader)!!.map { it!! }

            FeedbackReplyQuery.FeedbackReply(__typename, type_, `object`, children)
        }
