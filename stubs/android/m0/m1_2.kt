// Stand-in for Compose's MutableState under its R8 name.
package m0

interface m1_2<T> {
    var value: T
}
