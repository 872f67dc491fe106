// Stand-in for Compose's AndroidCanvas under its R8 name: the Android canvas it draws on, with
// save (q) and restore (n).
package d1

class b_2(@JvmField val a: android.graphics.Canvas) {
    fun q() {
        a.save()
    }

    fun n() {
        a.restore()
    }
}
