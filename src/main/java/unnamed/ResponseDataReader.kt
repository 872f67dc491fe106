package unnamed

import fragment.ReplyFragment

val ResponseDataReader: Function1<p7.j_2, RepliesQuery.RepliesSection> =
        { reader: p7.j_2 ->
                val RESPONSE_FIELDS = RepliesQuery.RepliesSection.RESPONSE_FIELDS
                val repliesSection = reader.h(RESPONSE_FIELDS[0])!!
                val replies = reader.b<ReplyFragment>(RepliesQuery.RepliesSection.ReplyFragments.RESPONSE_FIELDS[0],
                    ReplyFragmentReader
                )!!.let { input -> RepliesQuery.RepliesSection.ReplyFragments(input) }
                RepliesQuery.RepliesSection(repliesSection, replies)
        }
