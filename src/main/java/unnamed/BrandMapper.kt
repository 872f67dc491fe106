package unnamed

import app.fragments.AppVersionFragment

/**
 * Builds VersionUpdateQuery.AppVersioning. Both __typename and AppVersionFragment are required, so
 * a missing one throws.
 */
object BrandMapper : jt.m_2(1), ht.l_2<Any, Any> {

    override fun invoke(reader: Any): Any {
        reader as p7.j_2

        return VersionUpdateQuery.AppVersioning(
            reader.h(VersionUpdateQuery.AppVersioning.RESPONSE_FIELDS[0])!!,
            VersionUpdateQuery.AppVersioning.Fragments(
                reader.b(
                    VersionUpdateQuery.AppVersioning.Fragments.RESPONSE_FIELDS[0]
                ) { fragmentReader: p7.j_2 ->
                    AppVersionFragment.invoke(fragmentReader)
                }!!
            )
        )
    }

}
