package payment;

/** Stand-in for the R8-merged class under this name that carries the token listener type. */
public final class PaymentListFragment {
    private PaymentListFragment() {
    }

    /** Told of a token. */
    public interface TokenListener {
    }
}
