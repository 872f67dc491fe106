/*
 * Supplies a random source and adds suppressed exceptions through reflection. The nested holder
 * scans Throwable's public methods once, on first use, for addSuppressed taking a single
 * Throwable, and caches it. If no match is found, the field stays null and addSuppressedSafely
 * does nothing.
 */
package app.errors

import java.lang.reflect.Method
import java.util.concurrent.ThreadLocalRandom
import kotlin.random.Random
import kotlin.random.asKotlinRandom

open class ThrowableUtils {

    /** The platform's default random source: the calling thread's ThreadLocalRandom. */
    open fun createStrategy(): Random = ThreadLocalRandom.current().asKotlinRandom()

    open fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
        SuppressedMethodHolder.addSuppressedMethod?.let { method ->
            method.invoke(cause, exception)
        }
    }

    object SuppressedMethodHolder {
        @JvmField
        val addSuppressedMethod: Method?

        init {
            val methods = Throwable::class.java.methods
            var found: Method? = null
            for (method in methods) {
                if (isAddMethod(method)) {
                    found = method
                    break
                }
            }
            addSuppressedMethod = found
            // getSuppressed is looked up as well; the result is not used
            for (method in methods) {
                if (isGetterMethod(method)) {
                    break
                }
            }
        }

        /**
         * The name must match and there must be exactly one parameter of type Throwable. takeIf
         * yields null for any other number of parameters, so the comparison is false.
         */
        inline fun isAddMethod(m: Method) = (m.name == "addSuppressed") and (m.parameterTypes.takeIf { it.size == 1 }?.get(0) == Throwable::class.java)

        inline fun isGetterMethod(m: Method) = m.name == "getSuppressed"
    }
}
