/*
 * Runnable holding one of two deferred calls, chosen by the constructor used. Type 1 passes flag
 * and the extra string to BBDeviceController.b2. Type 0 has the LoadingDialogFragment set up its
 * Lottie view with the stored AlertAnimation and flag.
 */
package alerts;

import common.DimensionUtils;

import com.stripe.bbpos.bbdevice.BBDeviceController;

import jt.k_2;

public final class DeferredLoadTask implements java.lang.Runnable {
    /**
     * Only the constructors set this, to 0 or 1, and run treats any nonzero value as the
     * controller case.
     */
    public final int type;
    public final Object target;
    public final boolean flag;
    /**
     * Holds a String for the controller case and an AlertAnimation for the fragment case, so run
     * casts it according to type.
     */
    public final Object extra;

    public DeferredLoadTask(BBDeviceController controller, boolean flag, String extra) {
        this.type = 1;
        this.target = controller;
        this.flag = flag;
        this.extra = extra;
    }

    public DeferredLoadTask(LoadingDialogFragment fragment, AlertAnimation loadingType, boolean flag) {
        this.type = 0;
        this.target = fragment;
        this.extra = loadingType;
        this.flag = flag;
    }

    @Override
    public final void run() {
        if (type != 0) {
            BBDeviceController controller = (BBDeviceController) this.target;
            BBDeviceController.b2(controller, this.flag, (String) this.extra);
            return;
        }
        LoadingDialogFragment fragment = (LoadingDialogFragment) this.target;
        AlertAnimation loadingType = (AlertAnimation) this.extra;
        boolean flag = this.flag;
        int i = LoadingDialogFragment.DEFAULT_VALUE;
        k_2.g(fragment, "this$0");
        k_2.g(loadingType, "$loadingType");
        // DimensionUtils.fromValue(13) is the first argument here, where LoadingTypeRunnable
        // passes 22 for the same call.
        fragment.setupLottieView(DimensionUtils.fromValue(13), loadingType, flag);
    }
}
