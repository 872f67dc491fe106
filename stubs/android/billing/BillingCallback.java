package billing;

import errors.BillingError;

/** Stand-in for a billing wrapper library's callback (an R8-merged internal). */
public interface BillingCallback {
    void onError(BillingError error);
}
