// Stand-in for Compose's ColorFilter under its R8 name: wraps the Android color filter.
package d1

class v_2(@JvmField val a: android.graphics.ColorFilter)
