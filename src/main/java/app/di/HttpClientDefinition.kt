package app.di

import r10.h_2
import o10.a_2

/**
 * The produced type is nullable, so consumers must handle a null result.
 */
object HttpClientDefinition : Function2<h_2, a_2, m9.m_2?> {
    override fun invoke(scope: h_2, parameters: a_2) = m9.m_2.h(
        ga.u_2.a(), null
    )
}
