/*
 * Casts the Any argument to ResponseReader, which throws ClassCastException for any other value,
 * and returns UserFragment.Mapper.map's result unchanged.
 */
package unnamed

import app.fragments.UserFragment
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object ConnectionConfigMapper : Lambda<Any>(1), Function1<Any, Any> {

    override fun invoke(reader: Any): Any {
        reader as ResponseReader

        return UserFragment.Mapper.map(reader)
    }
}
