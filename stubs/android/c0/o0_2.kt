// Stand-in for Compose's ColumnScope under its R8 name.
package c0

object o0_2
