/*
 * Creates a new CoreService on every call and uses neither argument.
 */
package app.di

import r10.h_2
import o10.a_2
import app.core.CoreService

object CoreServiceDefinition : Function2<h_2, a_2, CoreService> {
    override fun invoke(scope: h_2, parameters: a_2) = CoreService()
}
