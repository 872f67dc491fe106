// Stand-in for Compose's PopupProperties under its R8 name.
package o2

class a0_2(val focusable: Boolean)
