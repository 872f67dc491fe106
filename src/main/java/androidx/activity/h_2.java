/*
 * Runs one of thirteen fixed actions on a stored target, chosen by an integer tag set at
 * construction. Tags 0 to 11 each pick a case, and any other tag reaches the default. The cases
 * are unrelated: running a one-shot task, registering a multi-instance invalidation observer,
 * counting down a shared latch under its lock, reporting app start timing, swapping a web view
 * into a layout, and lazily building a media player. Each case casts the target to its own type,
 * so tag and target must be paired to match.
 */
package androidx.activity;

import android.os.RemoteException;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import analytics.EventCallbacks;
import analytics.EventCollector;

import binding.PlayerPanel;

import captions.Captions;

import checks.NullChecks;

import com.google.android.exoplayer2.ui.e_2;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Timer;
import testsuite.TestSuiteActivity;

import controls.ControlsAnimator;

import core.PendingUpdate;

import events.EventDispatch;

import functions.Action;

import invalidation.ChangeTracker;
import invalidation.InvalidationClient;
import invalidation.InvalidationService;

import java.util.ArrayList;

import perfmetrics.ProcessState;
import perfmetrics.SessionRecord;
import perfmetrics.TraceRecord;

import preconditions.StateChecks;

import stream.StreamPlayerController;

import sync.Countdown;

public final class h_2 implements Runnable {
    public final int a;
    public final Object b;

    public h_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0: {
                ComponentActivityMembers.f_2 executor = (ComponentActivityMembers.f_2) this.b;
                Runnable runnable = executor.b;
                // The task runs at most once. The field is cleared only after the task returns, so
                // a task that throws stays set.
                if (runnable != null) {
                    runnable.run();
                    executor.b = null;
                    return;
                }
                return;
            }
            case 1:
                PendingUpdate.apply((PendingUpdate) this.b);
                return;
            case 2: {
                Action action = (Action) this.b;
                NullChecks.checkParameter(action, "$tmp0");
                action.invoke();
                return;
            }
            case 3:
                androidx.fragment.app.FragmentMembers.g((androidx.fragment.app.Fragment) this.b);
                return;
            case 4: {
                InvalidationClient client = (InvalidationClient) this.b;
                NullChecks.checkParameter(client, "this$0");
                try {
                    InvalidationService service = client.service;
                    // Nothing happens while no service is bound. Otherwise the id returned by
                    // registration is stored on the client.
                    if (service != null) {
                        client.clientId = service.registerCallback(client.callback, client.name);
                        ChangeTracker tracker = client.tracker;
                        ChangeTracker.ChangeObserver observer = client.observer;
                        if (observer == null) {
                            NullChecks.throwUninitialized("observer");
                            throw null;
                        }
                        // Reached only after registration succeeded, so a RemoteException above
                        // leaves the observer unattached. Case 2 of androidx.activity.i removes
                        // this same observer.
                        tracker.addObserver(observer);
                    }
                } catch (RemoteException e) {
                    // The failure is logged and swallowed rather than propagated to whoever posted
                    // this runnable.
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
                }
                return;
            }
            case 5: {
                EventCollector collector = (EventCollector) this.b;
                EventCallbacks.EventInfo eventInfo = collector.currentEventInfo();
                // Event 1028 is sent before the listeners are released.
                collector.sendEvent(eventInfo, 1028, new EventDispatch(eventInfo, 2));
                collector.listeners.release();
                return;
            }
            case 6: {
                // Counts down one outstanding part; completes at zero and records a failure below zero
                Countdown countdown = (Countdown) this.b;
                Object lock = countdown.lock;
                synchronized (lock) {
                    // Once the countdown is finished, further counts are ignored.
                    if (!countdown.finished) {
                        long remaining = countdown.remaining - 1;
                        countdown.remaining = remaining;
                        // Example: remaining 2 becomes 1 and nothing else happens. Remaining 1
                        // becomes 0 and completes. Remaining 0 becomes -1, is stored as -1, and
                        // records an IllegalStateException as the failure.
                        if (remaining <= 0) {
                            if (remaining < 0) {
                                IllegalStateException illegalStateException = new IllegalStateException();
                                // Java allows re-entering the same monitor, so this nested lock
                                // does not block.
                                synchronized (countdown.lock) {
                                    countdown.failure = illegalStateException;
                                }
                            } else {
                                countdown.complete();
                            }
                        }
                    }
                }
                return;
            }
            case 7:
                ((com.google.android.exoplayer2.ui.c_2) this.b).c();
                return;
            case 8: {
                e_2 view = (e_2) this.b;
                float[] values = e_2.x0;
                view.o();
                return;
            }
            case 9: {
                ControlsAnimator controls = (ControlsAnimator) this.b;
                controls.showAnimation.start();
                // The hide action is scheduled 2000 ms after the show animation starts, on the
                // container's message queue.
                controls.container.postDelayed(controls.hideAction, 2000);
                return;
            }
            case 10: {
                AppStartTrace appStartTrace = (AppStartTrace) this.b;
                Timer timer = AppStartTrace.w;
                // Builds the whole app start trace, _as, spanning from the start timer a() to
                // timer l. Sub-traces split that span at timers j and k.
                TraceRecord.Builder builder = TraceRecord.newBuilder();
                builder.setName("_as");
                builder.setStartTime(appStartTrace.a().a);
                // Durations subtract the b readings of two timers, while start times come from a.
                // Example: a().b 100, j.b 400, k.b 700 and l.b 1000 give _as 900, _astui 300,
                // _astfd 300 and _asti 300.
                builder.setDuration(appStartTrace.l.b - appStartTrace.a().b);
                // Capacity 3 matches the most sub-traces ever added: _astui always, and the other
                // two only when k is set.
                ArrayList arrayList = new ArrayList(3);
                TraceRecord.Builder uiBuilder = TraceRecord.newBuilder();
                uiBuilder.setName("_astui");
                uiBuilder.setStartTime(appStartTrace.a().a);
                uiBuilder.setDuration(appStartTrace.j.b - appStartTrace.a().b);
                arrayList.add(uiBuilder.build());
                // Without timer k, only the _astui sub-trace is attached.
                if (appStartTrace.k != null) {
                    TraceRecord.Builder drawBuilder = TraceRecord.newBuilder();
                    drawBuilder.setName("_astfd");
                    drawBuilder.setStartTime(appStartTrace.j.a);
                    drawBuilder.setDuration(appStartTrace.k.b - appStartTrace.j.b);
                    arrayList.add(drawBuilder.build());
                    TraceRecord.Builder initBuilder = TraceRecord.newBuilder();
                    initBuilder.setName("_asti");
                    initBuilder.setStartTime(appStartTrace.k.a);
                    initBuilder.setDuration(appStartTrace.l.b - appStartTrace.k.b);
                    arrayList.add(initBuilder.build());
                }
                // copyOnWrite precedes each direct edit of builder.instance, following the
                // generated message builder pattern, so the builder's own copy is the one edited.
                builder.copyOnWrite();
                TraceRecord.addSubtraces(builder.instance, arrayList);
                SessionRecord session = appStartTrace.r.a();
                builder.copyOnWrite();
                TraceRecord.addSession(builder.instance, session);
                // The finished trace is passed to b together with the FOREGROUND_BACKGROUND
                // process state.
                appStartTrace.b.c(builder.build(), ProcessState.FOREGROUND_BACKGROUND);
                return;
            }
            case 11: {
                TestSuiteActivity testSuiteActivity = (TestSuiteActivity) this.b;
                int state = TestSuiteActivity.d;
                NullChecks.checkParameter(testSuiteActivity, "this$0");
                com.ironsource.mediationsdk.testSuite.e.b_2 wrapper = testSuiteActivity.b;
                if (wrapper == null) {
                    NullChecks.throwUninitialized("mWebViewWrapper");
                    throw null;
                } else if (wrapper.c.getParent() == null) {
                    ViewGroup container = testSuiteActivity.a;
                    if (container == null) {
                        NullChecks.throwUninitialized("mContainer");
                        throw null;
                    }
                    com.ironsource.mediationsdk.testSuite.e.b_2 wrapperToRemove = testSuiteActivity.b;
                    if (wrapperToRemove != null) {
                        // Removes view b, adds view c filling the container (-1 is match parent in
                        // both directions), then starts the wrapper through a(). Each step rereads
                        // the field and fails through throwUninitialized if it is null.
                        container.removeView(wrapperToRemove.b);
                        ViewGroup targetContainer = testSuiteActivity.a;
                        if (targetContainer == null) {
                            NullChecks.throwUninitialized("mContainer");
                            throw null;
                        }
                        com.ironsource.mediationsdk.testSuite.e.b_2 wrapperToAdd = testSuiteActivity.b;
                        if (wrapperToAdd != null) {
                            targetContainer.addView(wrapperToAdd.c, new RelativeLayout.LayoutParams(-1, -1));
                            com.ironsource.mediationsdk.testSuite.e.b_2 wrapperToStart = testSuiteActivity.b;
                            if (wrapperToStart != null) {
                                wrapperToStart.a();
                            } else {
                                NullChecks.throwUninitialized("mWebViewWrapper");
                                throw null;
                            }
                        } else {
                            NullChecks.throwUninitialized("mWebViewWrapper");
                            throw null;
                        }
                    } else {
                        NullChecks.throwUninitialized("mWebViewWrapper");
                        throw null;
                    }
                }
                return;
            }
            default: {
                StreamPlayerController controller = (StreamPlayerController) this.b;
                int flags = StreamPlayerController.flags;
                NullChecks.checkParameter(controller, "this$0");
                // The player is built only once per controller. Later runs reuse it and only reset
                // the views below.
                if (controller.player == null) {
                    com.google.android.exoplayer2.k_2.c_2 builder = new com.google.android.exoplayer2.k_2.c_2(controller.context);
                    // checkState is given false for a builder whose t flag is already set; the
                    // flag is then set to mark this builder as used.
                    StateChecks.checkState(!builder.t);
                    builder.t = true;
                    com.google.android.exoplayer2.l_2 player = new com.google.android.exoplayer2.l_2(builder, null);
                    PlayerPanel panel = controller.view;
                    if (panel != null) {
                        panel.playerView.setPlayer(player);
                        player.y();
                        player.y();
                        player.z.e(1, player.getPlayWhenReady());
                        player.t(false, null);
                        // The new player is configured before it is stored on the controller:
                        // captions are set to NONE and the position to 0.
                        player.k0 = Captions.NONE;
                        player.seekTo(0L);
                        controller.player = player;
                    } else {
                        NullChecks.throwUninitialized("view");
                        throw null;
                    }
                }
                PlayerPanel panel = controller.view;
                if (panel != null) {
                    // Whether the player is new or reused, the status view becomes visible (0) and
                    // the preview, action and player views become gone (8).
                    panel.statusView.setVisibility(0);
                    PlayerPanel previewPanel = controller.view;
                    if (previewPanel != null) {
                        previewPanel.previewView.setVisibility(8);
                        PlayerPanel actionPanel = controller.view;
                        if (actionPanel != null) {
                            actionPanel.actionView.setVisibility(8);
                            PlayerPanel playerPanel = controller.view;
                            if (playerPanel != null) {
                                playerPanel.playerView.setVisibility(8);
                            } else {
                                NullChecks.throwUninitialized("view");
                                throw null;
                            }
                        } else {
                            NullChecks.throwUninitialized("view");
                            throw null;
                        }
                    } else {
                        NullChecks.throwUninitialized("view");
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitialized("view");
                    throw null;
                }
                return;
            }
        }
    }
}
