package unnamed

import fragment.ResponseFieldFragment

val ResponseFieldReader: Function1<p7.j_2, ResponseFieldFragment> =
        { reader: p7.j_2 ->
                ResponseFieldFragment.Companion.read(reader)
        }
