/*
 * Wraps a component activity as an Action whose invoke returns ComponentActivityMembers.m applied
 * to that activity.
 */
package androidx.activity;

import functions.Action;

public final class c_2 implements Action {
    public final ComponentActivity a;

    public c_2(ComponentActivity componentActivity) {
        this.a = componentActivity;
    }

    @Override
    public final Object invoke() {
        return ComponentActivityMembers.m(this.a);
    }
}
