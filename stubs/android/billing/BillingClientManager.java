package billing;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for a billing wrapper library's client manager (an R8-merged internal): the purchases it has been handed. */
public class BillingClientManager {
    public BillingCallback callback;
    public final Set<Object> handled = new HashSet<>();

    public void handlePurchases(HashSet purchases) {
        handled.addAll(purchases);
    }
}
