package unnamed

import p7.j_2

object ReaderUnwrapper : (j_2.a_2) -> Any? {
    /**
     * Returns whatever the list item reader yields, without conversion; the value may be null.
     */
    override operator fun invoke(reader: j_2.a_2): Any? =
        reader.b()
}
