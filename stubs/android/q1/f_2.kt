// Stand-in for Compose's ContentScale under its R8 name; a_2.b scales content to fit its bounds.
package q1

interface f_2 {
    object a_2 {
        val b: f_2 = object : f_2 {}
    }
}
