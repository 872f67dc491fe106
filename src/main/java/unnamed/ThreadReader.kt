package unnamed

import fragment.ThreadFragment

val ThreadReader: Function1<p7.j_2, ThreadQuery.ThreadNode> =
        { reader: p7.j_2 ->
            val repliesSection = ThreadQuery.ThreadNode.RESPONSE_FIELDS[0]
            val s = reader.h(repliesSection)!!
            val threadFragment = reader.b<ThreadFragment>(ThreadQuery.ThreadNode.ThreadFragments.RESPONSE_FIELDS[0], ThreadFragmentReader)!!
            val invoke = ThreadQuery.ThreadNode.ThreadFragments(threadFragment)
            ThreadQuery.ThreadNode(s, invoke)
        }
