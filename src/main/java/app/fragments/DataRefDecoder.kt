package app.fragments

import p7.j_2

/**
 * Wraps each list element and hands it to DataDecoder.
 */
object DataRefDecoder : (j_2.a_2) -> Any? {
    override fun invoke(reader: j_2.a_2): Any? {
        return reader.a(DataDecoder)
    }
}
