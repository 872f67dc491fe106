/*
 * Serves two roles chosen by the caller. As an OnSuccessListener it passes the token from a
 * TokenResult to the target, cast to TokenReceiver. As a critical section it treats the target as
 * a WorkerContext and schedules every active context from its store. The target must match the
 * role in use, or the cast throws ClassCastException.
 */
package app.scheduling;

import com.google.android.gms.tasks.OnSuccessListener;

import guard.CriticalSectionRunner;

import java.util.List;

import payment.PaymentListFragment;
import payment.TokenReceiver;

import tokens.TokenResult;

import transport.EventContext;

public final class TokenSuccessListener implements CriticalSectionRunner.CriticalSection, OnSuccessListener {
    public final Object target;

    public TokenSuccessListener(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onSuccess(Object obj) {
        PaymentListFragment.TokenListener listener = (PaymentListFragment.TokenListener) this.target;
        String str = ((TokenResult) obj).token;
        ((TokenReceiver) listener).onTokenReceived(str);
    }

    @Override
    public final Object execute() {
        WorkerContext this$0 = (WorkerContext) this.target;
        for (EventContext persistedEvent : (List<EventContext>) this$0.store.loadActiveContexts()) {
            // Each persisted context is scheduled with the value 1; an empty list schedules
            // nothing.
            this$0.clock.schedule(persistedEvent, 1);
        }
        return null;
    }
}
