/*
 * Runnable that has the fragment set up its Lottie view with the stored animation type and flag.
 * It passes DimensionUtils.fromValue(22) as the first argument.
 */
package alerts;

import common.DimensionUtils;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingTypeRunnable implements java.lang.Runnable {
    public final LoadingDialogFragment fragment;
    public final AlertAnimation loadingType;
    public final boolean flag;

    public LoadingTypeRunnable(LoadingDialogFragment fragment, AlertAnimation loadingType, boolean flag) {
        this.fragment = fragment;
        this.loadingType = loadingType;
        this.flag = flag;
    }

    @Override
    public final void run() {
        LoadingDialogFragment fragment = this.fragment;
        AlertAnimation loadingType = this.loadingType;
        boolean flag = this.flag;
        int i = LoadingDialogFragment.DEFAULT_VALUE;
        // These throw before setupLottieView is reached if either captured reference is null.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(loadingType, "$loadingType");
        fragment.setupLottieView(DimensionUtils.fromValue(22), loadingType, flag);
    }
}
