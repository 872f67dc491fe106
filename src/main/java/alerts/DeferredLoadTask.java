package alerts;

import common.DimensionUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Deferred call that sets up a loading dialog's Lottie view (type 0).
 */
public final class DeferredLoadTask implements java.lang.Runnable {
    public final int type;
    public final Object target;
    public final boolean flag;
    public final Object extra;

    public DeferredLoadTask(LoadingDialogFragment fragment, AlertAnimation loadingType, boolean flag) {
        // Type 0 means target is a LoadingDialogFragment and extra an AlertAnimation.
        this.type = 0;
        this.target = fragment;
        this.extra = loadingType;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // Type 1 was a card-reader task of the Stripe Terminal library, which runs its own.
        LoadingDialogFragment fragment = (LoadingDialogFragment) this.target;
        AlertAnimation loadingType = (AlertAnimation) this.extra;
        boolean flag = this.flag;
        int i = LoadingDialogFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(loadingType, "$loadingType");
        // This path passes 13 to fromValue, while LoadingTypeRunnable passes 22.
        fragment.setupLottieView(DimensionUtils.fromValue(13), loadingType, flag);
    }
}
