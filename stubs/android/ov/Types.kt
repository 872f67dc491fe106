// Stand-ins for kotlin-reflect's type model under the names R8 merged it into: simple and flexible
// types, and types that carry an enhancement.
package ov

open class KotlinType

abstract class UnwrappedType : KotlinType()

open class SimpleType : UnwrappedType()

open class FlexibleType(val lowerBound: SimpleType, val upperBound: SimpleType) : UnwrappedType()

/** A type with its origin and enhancement. */
abstract class CheckVerificationContinuation : UnwrappedType() {
    abstract val origin: UnwrappedType
    abstract val enhancement: KotlinType
}

class SimpleTypeWithEnhancement(override val origin: SimpleType, override val enhancement: KotlinType) : CheckVerificationContinuation()

class FlexibleTypeWithEnhancement(override val origin: FlexibleType, override val enhancement: KotlinType) : CheckVerificationContinuation()
