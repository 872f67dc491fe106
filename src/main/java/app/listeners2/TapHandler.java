/*
 * Dispatches a view click to one of three actions, chosen by the integer kind fixed at
 * construction, with target and extra carrying the objects that action needs. Kind 0 passes extra
 * to the listener held in target's field a, if that field is set. Kind 1 runs a gate's callback
 * action on a crane unless the crane is disabled for the tutorial. Any other kind opens the target
 * string as a URI through a VIEW intent started from the activity in extra.
 */
package app.listeners2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralravio.tokyocatch.models.Crane;
import com.ralravio.tokyocatch.screens.warning.WarningActivity;

import cranes.CraneActionGate;
import kotlin.jvm.internal.Intrinsics;

// One click listener serving several click actions; "kind" picks the action.
public final class TapHandler implements View.OnClickListener {
    /**
     * Only 0 and 1 have their own branches; every other value falls through to the URI-opening
     * default.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * Callers must pair kind with target and extra of the matching types, because onClick casts
     * them unchecked and throws ClassCastException on a mismatch.
     */
    public TapHandler(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                com.ironsource.sdk.k.e_2 presenter = (com.ironsource.sdk.k.e_2) target;
                com.ironsource.sdk.k.e_2.b_2 viewName = (com.ironsource.sdk.k.e_2.b_2) extra;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Intrinsics.checkNotNullParameter(viewName, "$viewName");
                com.ironsource.sdk.k.e_2.a_2 listener = presenter.a;
                // When field a is null, the click does nothing.
                if (listener != null) {
                    listener.a(viewName);
                    return;
                }
                return;
            }

            case 1: {
                Crane crane = (Crane) target;
                CraneActionGate gate = (CraneActionGate) extra;
                // Reading the static field makes sure the class is initialized.
                CraneActionGate.GateMode gateMode = CraneActionGate.mode;
                Intrinsics.checkNotNullParameter(gate, "this$0");
                // A crane disabled for the tutorial swallows the click silently.
                if (!crane.isDisabledForTutorial()) {
                    CraneActionGate.GateCallback callback = gate.callback;
                    // getClass() throws NullPointerException here if callback is null, before
                    // action is reached.
                    callback.getClass();
                    callback.action.invoke(crane);
                    return;
                }
                return;
            }

            default: {
                String buttonAction = (String) target;
                // In the default branch, target must be a String holding the URI, and extra the
                // WarningActivity that launches it.
                Context activity = (WarningActivity) extra;
                // Reading the static field makes sure the class is initialized.
                int initTrigger = WarningActivity.initTrigger;
                Intrinsics.checkNotNullParameter(buttonAction, "$buttonAction");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // If no installed app handles the VIEW intent, startActivity throws
                // ActivityNotFoundException.
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(buttonAction)));
                return;
            }
        }
    }
}
