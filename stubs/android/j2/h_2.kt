// Stand-in for Compose's TextAlign under its R8 name.
package j2

class h_2(val value: Int)
