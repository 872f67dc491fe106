// Stand-ins for Compose's Placeable and PlacementScope under the names R8 merged them into.
package q2

class MeasuredLayout {
    /** A measured child: where it was placed. */
    class Placeable {
        var x = 0
        var y = 0
    }
}

/** Places children. */
open class PlacementScope {
    fun place(placeable: MeasuredLayout.Placeable, x: Int, y: Int) {
        placeable.x = x
        placeable.y = y
    }
}
