/*
 * Passes every touch on its view to ThreeClawsController.onClawTouch with mode 1 and returns that
 * result as whether the event was consumed.
 */
package app.crane.controllers;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ModeOneTouchListener implements View.OnTouchListener {
    public final ThreeClawsController controller;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ThreeClawsController threeClawsController = this.controller;
        Intrinsics.checkNotNullParameter(threeClawsController, "this$0");
        // The Kotlin null check makes a null event fail here rather than inside the controller.
        Intrinsics.checkNotNullExpressionValue(motionEvent, "event");
        return threeClawsController.onClawTouch(motionEvent, 1);
    }

    public ModeOneTouchListener(ThreeClawsController threeClawsController) {
        this.controller = threeClawsController;
    }
}
