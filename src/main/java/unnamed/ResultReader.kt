package unnamed

object ResultReader : jt.m_2(1), ht.l_2<p7.j_2.a_2, ResultOperation.Detail?> {
    /**
     * Reads one list element; null elements pass through unchanged.
     */
    override fun invoke(reader: p7.j_2.a_2): ResultOperation.Detail? {
        return reader.a(DataReader) as ResultOperation.Detail?
    }
}
