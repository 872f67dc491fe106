/*
 * Closed hierarchy of exactly two singleton cases, VariantA and VariantB.
 */
package app.models

sealed class Variant {
    object VariantA : Variant()

    object VariantB : Variant()
}
