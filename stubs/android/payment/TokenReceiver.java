package payment;

/** Stand-in for the receiver of a messaging token under the name the copies use. */
public interface TokenReceiver extends PaymentListFragment.TokenListener {
    void onTokenReceived(String token);
}
