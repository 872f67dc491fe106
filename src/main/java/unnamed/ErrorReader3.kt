package unnamed

/**
 * Reads one list item as an object with NotificationDataReader.
 */
object ErrorReader3 : jt.m_2(1), Function1<p7.j_2.a_2, NotificationOperation.NotificationData> {
    override fun invoke(listItemReader: p7.j_2.a_2): NotificationOperation.NotificationData {
        return listItemReader.a(NotificationDataReader)
    }
}
