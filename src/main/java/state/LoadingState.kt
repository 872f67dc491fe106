/*
 * The states that ShippingViewModel posts to purchaseState during an order.
 */
package state

/** Where a request shown with a loading indicator stands. */
enum class LoadingState {
    PROGRESS,
    SUCCESS,
    ERROR
}
