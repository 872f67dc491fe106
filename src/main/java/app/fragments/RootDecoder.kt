package app.fragments

import p7.j_2

/**
 * Reads the reader as a MoneyFragment, the same as OrderingDecoder.
 */
object RootDecoder : (j_2) -> Any? {
    override fun invoke(reader: j_2): Any? {
        return MoneyFragment.FIELDS.let { MoneyFragment.Mapper.read(reader) }
    }
}
