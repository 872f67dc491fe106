package unnamed

import com.apollographql.apollo.api.ResponseField

object TypedFieldReader : (p7.j_2) -> GemPackFragments.Price {
    override fun invoke(p1: p7.j_2): GemPackFragments.Price {
        val FIELDS = GemPackFragments.Price.FIELDS
        // Index 1 is a custom scalar read through the scalar adapters and cast to String; all four
        // fields are required and throw if null.
        return GemPackFragments.Price(
            p1.h(FIELDS[0])!!,
            p1.f(FIELDS[1] as ResponseField.CustomTypeField)!! as String,
            p1.h(FIELDS[2])!!,
            p1.h(FIELDS[3])!!
        )
    }
}
