package app.fragments

import p7.j_2

/**
 * Reads the reader as a MoneyFragment; the FIELDS lookup only forces the companion to load.
 */
object OrderingDecoder : (j_2) -> Any? {
    override fun invoke(reader: j_2): Any? {
        return MoneyFragment.FIELDS.let { MoneyFragment.Mapper.read(reader) }
    }
}
