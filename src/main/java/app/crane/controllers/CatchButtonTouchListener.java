/*
 * Handles touches on the catch button of a ThreeClawsController and consumes every event. The
 * button looks pressed only during ACTION_DOWN. On ACTION_UP the view model is told the crane is
 * catching, and a START_CATCH command is sent to the machine.
 */
package app.crane.controllers;

import android.view.MotionEvent;
import android.view.View;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import app.model.GameStatus;

import kotlin.Pair;

public final class CatchButtonTouchListener implements View.OnTouchListener {
    public final ThreeClawsController controller;

    public CatchButtonTouchListener(ThreeClawsController threeClawsController) {
        this.controller = threeClawsController;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ThreeClawsController threeClawsController = this.controller;
        Intrinsics.checkNotNullParameter(threeClawsController, "this$0");
        // Action 0 is ACTION_DOWN, so any later action, such as a move or the up, clears the
        // pressed look.
        threeClawsController.getClawsView().catchButton.setPressed(motionEvent.getAction() == 0);
        // Action 1 is ACTION_UP. The status is set to CATCHING before the command map is sent.
        if (motionEvent.getAction() == 1) {
            threeClawsController.getViewModel().onCraneStatusChanged(GameStatus.CATCHING);
            threeClawsController.sendMachineCommand(MapsKt.mapOf(new Pair<>("commandType", "START_CATCH")));
        }
        return true;
    }
}
