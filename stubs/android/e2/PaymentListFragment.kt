// Stand-in for Compose's TextFieldValue under the name R8 merged it into: the text and the packed
// selection.
package e2

/**
 * Unlike Compose's TextFieldValue, this keeps no composition range and compares by identity.
 */
class PaymentListFragment(val text: y1.StyledText, val selection: Long)
