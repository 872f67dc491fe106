package unnamed

import app.fragments.ErrorFragment

/**
 * Builds an UpdateShippingMutation.Error. A missing __typename or ErrorFragment makes the !!
 * throw.
 */
object MachineDataMapper : jt.m_2(1), ht.l_2<Any, Any> {


    override fun invoke(reader: Any): Any {
        reader as p7.j_2

        return UpdateShippingMutation.Error(
            reader.h(UpdateShippingMutation.Error.FIELDS[0])!!,
            UpdateShippingMutation.Error.Fragments(
                reader.b(
                    UpdateShippingMutation.Error.Fragments.FIELDS[0]
                ) { fragmentReader: p7.j_2 ->
                    ErrorFragment.invoke(fragmentReader)
                }!!
            )
        )
    }

}
