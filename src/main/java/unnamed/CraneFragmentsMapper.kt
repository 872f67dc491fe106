/*
 * Reads a CraneQuery.Machine through a ResponseReader cast from Any. The type name comes from the
 * first Machine field, and the fragment reader goes to CraneFragment.Mapper.fromReader, whose
 * result is wrapped in Machine.Fragments.
 */
package unnamed

import app.fragments.CraneFragment
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

/**
 * Builds CraneQuery.Machine. The __typename and CraneFragment are both required, and a
 * missing one throws.
 */
object CraneFragmentsMapper : Lambda<Any>(1), Function1<Any, Any> {

    override fun invoke(reader: Any): Any {
        // An argument that is not a ResponseReader fails here with ClassCastException before any
        // field is read.
        reader as ResponseReader

        return CraneQuery.Machine(
            reader.readString(CraneQuery.Machine.RESPONSE_FIELDS[0])!!,
            CraneQuery.Machine.Fragments(
                reader.readFragment(
                    CraneQuery.Machine.Fragments.RESPONSE_FIELDS[0]
                ) { fragmentReader: ResponseReader ->
                    CraneFragment.Mapper.fromReader(fragmentReader)
                }!!
            )
        )
    }

}
