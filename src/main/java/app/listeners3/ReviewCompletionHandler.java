/*
 * Serves three roles, with completion and owner holding different objects in each. As a
 * deferred-value handler, it registers an ExecutorListener built from an ExecutorService and a
 * SessionTracker listener with the registry the provider yields. As a review listener, it runs a
 * callback and stores didReview as true. As an Invocable, type 0 calls onDownstreamMediaStarted
 * with the stored config and load data, and any other type calls onTrackSelectionLegacy.
 */
package app.listeners3;

import java.util.concurrent.ExecutorService;

import sessions.SessionTracker;

import unnamed.TicketStatusHelpers;

public final class ReviewCompletionHandler implements playerutil.Action.Invocable, deferred.DeferredValue.Handler, review.CompletionListener {
    public final int type;
    public final Object completion;
    public final Object owner;

    public ReviewCompletionHandler(int type, Object completion, Object owner) {
        this.type = type;
        this.completion = completion;
        this.owner = owner;
    }

    @Override
    public final void handle(deferred.ValueProvider task) {
        ExecutorService executor = (ExecutorService) this.completion;
        SessionTracker.Listener listener = (SessionTracker.Listener) this.owner;
        ((registry.ListenerRegistry) task.get()).register(new dispatch.ExecutorListener(executor, listener));
    }

    @Override
    public final void onComplete(review.ReviewTask reviewTask) {
        functions.Callback callback = (functions.Callback) this.completion;
        app.maintenance.AppPreferencesHolder appPreferencesHolder = (app.maintenance.AppPreferencesHolder) this.owner;
        callback.invoke();
        // Runs after the callback, so if the callback throws, didReview is never written.
        TicketStatusHelpers.putBooleanPref(appPreferencesHolder.getPrefs().getSharedPreferences(), "didReview", true);
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.type) {
            case 0:
                ((AdSession) obj).onDownstreamMediaStarted((AdSession.AdSessionConfig) this.completion, (mediasource.LoadData) this.owner);
                return;
            default:
                ((AdSession) obj).onTrackSelectionLegacy();
                return;
        }
    }
}
