/*
 * Builds a VersionUpdateQuery.AppVersioning from a reader passed as Any, reading the type name
 * first and then passing the fragment reader to ShippingReader.
 */
package unnamed

import app.fragments.AppVersionFragment
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object BrandMapper : Lambda<Any>(1), Function1<Any, Any> {

    override fun invoke(reader: Any): Any {
        reader as ResponseReader

        // Both reads end in !!, so a null type name or fragment throws a NullPointerException and
        // no partial object is built.
        return VersionUpdateQuery.AppVersioning(
            reader.readString(VersionUpdateQuery.AppVersioning.RESPONSE_FIELDS[0])!!,
            VersionUpdateQuery.AppVersioning.Fragments(
                reader.readFragment(
                    VersionUpdateQuery.AppVersioning.Fragments.RESPONSE_FIELDS[0]
                ) { fragmentReader: ResponseReader ->
                    ShippingReader(fragmentReader)
                }!!
            )
        )
    }

}
