package unnamed

/**
 * Reads one list item as an object with SourceReader.
 */
object UserReader2 : jt.m_2(1), Function1<p7.j_2.a_2, SourceOperation.Source> {
    override fun invoke(listItemReader: p7.j_2.a_2): SourceOperation.Source {
        return listItemReader.a(SourceReader)
    }
}
