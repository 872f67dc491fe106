// Stand-in for AndroidX Navigation's NavOptionsBuilder under its R8 name: the animations (a) and
// the launch single top (b), restore state (c), pop-up-to id (d), inclusive (e) and save state (f).
package androidx.navigation

class q_2 {
    val a = Animations()
    var b = false
    var c = false
    var d = -1
    var e = false
    var f = false

    /** Enter, exit, pop enter and pop exit animations. */
    class Animations {
        var a = -1
        var b = -1
        var c = -1
        var d = -1
    }
}
