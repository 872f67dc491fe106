/*
 * Plain two-value enum naming the left or right side.
 */
package app.model

enum class Side {
    LEFT, RIGHT
}
