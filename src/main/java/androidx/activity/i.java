/*
 * Runs one of eleven fixed actions on a stored target, chosen by an integer tag set at
 * construction. Tags 0 to 9 pick a case, and any other tag reaches the default. Cases include
 * removing an invalidation observer, cancelling e when a worker's future holds a cancellation,
 * indexing clickable views of an activity, and switching which of two stream web views plays. Each
 * case casts the target to its own type, so tag and target must match.
 */
package androidx.activity;

import android.app.Activity;
import android.os.HandlerThread;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.u1_2;
import androidx.work.CoroutineWorker;

import checks.NullChecks;

import testsuite.TestSuiteActivity;

import controls.ControlsAnimator;

import crashguard.CrashGuard;

import functions.Action;

import futures.FutureBase;

import invalidation.ChangeTracker;
import invalidation.InvalidationClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import sensitive.SensitiveViews;

import stream.LiveStreamScreen;

import viewindex.EventBinder;
import viewindex.ViewScanner;
import viewindex.ViewTracker;

import viewtree.ViewTree;

import webviews.WebViewHelper;

public final class i implements Runnable {
    public final int a;
    public final Object b;

    public i(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                j_2.a((j_2) this.b);
                return;
            case 1:
                ((u1_2) this.b).c(false);
                return;
            case 2: {
                InvalidationClient client = (InvalidationClient) this.b;
                NullChecks.checkParameter(client, "this$0");
                ChangeTracker tracker = client.tracker;
                ChangeTracker.ChangeObserver observer = client.observer;
                if (observer == null) {
                    NullChecks.throwUninitialized("observer");
                    throw null;
                }
                // Counterpart of case 4 in h_2, which adds this same observer after registering
                // with the service.
                tracker.removeObserver(observer);
                return;
            }
            case 3: {
                CoroutineWorker coroutineWorker = (CoroutineWorker) this.b;
                NullChecks.checkParameter(coroutineWorker, "this$0");
                // Only a cancellation stored in the future is passed on. Any other value,
                // including a normal result, leaves e alone.
                if (coroutineWorker.f.value instanceof FutureBase.Cancellation) {
                    coroutineWorker.e.cancel(null);
                    return;
                }
                return;
            }
            case 4:
                androidx.work.impl.background.systemalarm.c_2.c((androidx.work.impl.background.systemalarm.c_2) this.b);
                return;
            case 5: {
                ViewTracker tracker = (ViewTracker) this.b;
                HashMap hashMap = ViewTracker.observers;
                // When CrashGuard has disabled ViewTracker, the scan is skipped. Exceptions inside
                // are swallowed, while other Throwables reach the outer catch and are reported.
                if (!CrashGuard.isDisabled(ViewTracker.class)) {
                    try {
                        NullChecks.checkParameter(tracker, "this$0");
                        try {
                            int treeFlags = ViewTree.flags;
                            // The activity reference is read twice and either read may yield null,
                            // so both root and activity are checked before scanning.
                            View root = ViewTree.rootViewOf(tracker.activityRef.get());
                            Activity activity = tracker.activityRef.get();
                            if (root != null && activity != null) {
                                for (View view : (ArrayList<View>) ViewScanner.clickableViews(root)) {
                                    // Sensitive views are never bound.
                                    if (SensitiveViews.isSensitive(view)) {
                                        continue;
                                    }
                                    String text = ViewScanner.textOf(view);
                                    // Only text of 1 to 300 characters is bound, so an empty label
                                    // or one of 301 characters is skipped.
                                    if (text.length() > 0 && text.length() <= 300) {
                                        HashSet processed = EventBinder.processedViews;
                                        String localClassName = activity.getLocalClassName();
                                        NullChecks.checkExpression(localClassName, "activity.localClassName");
                                        // Binds the view together with the root, keyed by the
                                        // activity's local class name.
                                        EventBinder.Registry.bind(view, root, localClassName);
                                    }
                                }
                            }
                        } catch (Exception ignored) {
                            // indexing is best effort; failures are skipped
                        }
                    } catch (Throwable th) {
                        CrashGuard.report(ViewTracker.class, th);
                    }
                }
                return;
            }
            case 6:
                ((HandlerThread) this.b).quit();
                return;
            case 7:
                ((ControlsAnimator) this.b).updateState(2);
                return;
            case 8: {
                TestSuiteActivity testSuiteActivity = (TestSuiteActivity) this.b;
                int state = TestSuiteActivity.d;
                NullChecks.checkParameter(testSuiteActivity, "this$0");
                testSuiteActivity.finish();
                return;
            }
            case 9: {
                Action action = (Action) this.b;
                NullChecks.checkParameter(action, "$action");
                action.invoke();
                return;
            }
            default: {
                LiveStreamScreen screen = (LiveStreamScreen) this.b;
                NullChecks.checkParameter(screen, "this$0");
                // Only value 1 selects the first web view, and any other value makes the second
                // play. The playing view gets playStream(true), the other gets initPlayStream(),
                // and the playing view is displayed with the overlay.
                if (LiveStreamScreen.activePlayer == 1) {
                    screen.binding.streamView.video1Webview.evaluateJavascript("playStream(true)", null);
                    screen.binding.streamView.video2Webview.evaluateJavascript("initPlayStream()", null);
                    WebView webView = screen.binding.streamView.video1Webview;
                    NullChecks.checkExpression(webView, "binding.streamView.video1Webview");
                    WebViewHelper.display(webView, screen.binding.streamView.overlay);
                    return;
                }
                screen.binding.streamView.video1Webview.evaluateJavascript("initPlayStream()", null);
                screen.binding.streamView.video2Webview.evaluateJavascript("playStream(true)", null);
                WebView webView2 = screen.binding.streamView.video2Webview;
                NullChecks.checkExpression(webView2, "binding.streamView.video2Webview");
                WebViewHelper.display(webView2, screen.binding.streamView.overlay);
                return;
            }
        }
    }
}
