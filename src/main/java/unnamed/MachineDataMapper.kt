/*
 * Builds UpdateShippingMutation.Error from a reader cast from Any. The type name is read from
 * FIELDS[0], and ErrorFragment.ErrorFragmentMapper.read parses the fragment, which is wrapped in
 * Error.Fragments.
 */
package unnamed

import app.fragments.ErrorFragment
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object MachineDataMapper : Lambda<Any>(1), Function1<Any, Any> {


    override fun invoke(reader: Any): Any {
        reader as ResponseReader

        // A null type name or fragment throws a NullPointerException through !!.
        return UpdateShippingMutation.Error(
            reader.readString(UpdateShippingMutation.Error.FIELDS[0])!!,
            UpdateShippingMutation.Error.Fragments(
                reader.readFragment(
                    UpdateShippingMutation.Error.Fragments.FIELDS[0]
                ) { fragmentReader: ResponseReader ->
                    ErrorFragment.ErrorFragmentMapper.read(fragmentReader)
                }!!
            )
        )
    }

}
