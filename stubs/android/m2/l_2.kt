// Stand-in for Compose's LayoutDirection under its R8 name.
package m2

enum class l_2 { Ltr, Rtl }
