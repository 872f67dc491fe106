/*
 * Runnable that chooses by id one action on its single target. The actions are: a call on a DRM
 * object; relaying out an overflow bar by moving items between its visible row and its overflow
 * container; a one-time Firebase Messaging notification-delegation setup; counting down a latch;
 * and showing a sign-in error toast. Cases 3 and up need no target beyond what they cast.
 */
package app.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ralravio.tokyocatch.screens.authentication.signup.SignUpFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import checks.NullChecks;
import messaging.NotificationDelegationTask;
import overflow.OverflowBar;
import unnamed.Guards;

public final class DispatchRunnable implements Runnable {
    public final int id;
    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                Guards.check(this.target);
                NullChecks.checkParameter(null, "this$0");
                throw null;
            case 1:
                ((com.google.android.exoplayer2.drm.a_2) this.target).b(null);
                return;
            case 2:
                OverflowBar bar = (OverflowBar) this.target;
                // Relayout is skipped entirely unless both containers exist.
                if (bar.visibleItems != null && bar.overflowItems != null) {
                    // Pull every overflowed item back into the row, then push items out again until the row fits.
                    int remainingWidth = (bar.root.getWidth() - bar.root.getPaddingLeft()) - bar.root.getPaddingRight();
                    // The overflow container's last child is never moved. The child just before it
                    // is taken each time and inserted at the front of the visible row, which
                    // restores the original order. For example, overflow [A, B, last] moves B
                    // first and then A, giving [A, B, ...].
                    while (bar.overflowItems.getChildCount() > 1) {
                        int childCount = bar.overflowItems.getChildCount() - 2;
                        View childAt = bar.overflowItems.getChildAt(childCount);
                        bar.overflowItems.removeViewAt(childCount);
                        bar.visibleItems.addView(childAt, 0);
                    }
                    // The more button is hidden before measuring, so its width is not charged
                    // unless overflow turns out to be needed.
                    View view = bar.moreButton;
                    if (view != null) {
                        view.setVisibility(8);
                    }
                    // The budget is the root's inner width, minus the leading view and every
                    // visible child except the last. The last child is never counted here and is
                    // never moved to overflow below.
                    remainingWidth -= OverflowBar.occupiedWidth(bar.leadingView);
                    int childCount2 = bar.visibleItems.getChildCount() - 1;
                    for (int i = 0; i < childCount2; i++) {
                        remainingWidth -= OverflowBar.occupiedWidth(bar.visibleItems.getChildAt(i));
                    }
                    // When everything fits, nothing moves. The hint view is animated in only if it
                    // is visible and its show animation is not already running, and any hide
                    // animation is cancelled first.
                    if (remainingWidth >= 0) {
                        View view2 = bar.hintView;
                        if (view2 == null || view2.getVisibility() != 0 || bar.showAnimator.isStarted()) {
                            return;
                        }
                        bar.hideAnimator.cancel();
                        bar.showAnimator.start();
                        return;
                    }
                    // Overflow is needed, so the more button becomes visible and its width is
                    // charged against the budget as well.
                    View view3 = bar.moreButton;
                    if (view3 != null) {
                        view3.setVisibility(0);
                        remainingWidth -= OverflowBar.occupiedWidth(bar.moreButton);
                    }
                    List arrayList = new ArrayList();
                    // Items are taken from the front, and each one refunds its width until the
                    // budget is non-negative. With a budget of -30 and item widths of 20 and 25,
                    // the first item leaves -10 and the second leaves +15, so two items move.
                    for (int i2 = 0; i2 < childCount2; i2++) {
                        View childAt2 = bar.visibleItems.getChildAt(i2);
                        remainingWidth += OverflowBar.occupiedWidth(childAt2);
                        arrayList.add(childAt2);
                        if (remainingWidth >= 0) {
                            break;
                        }
                    }
                    if (!arrayList.isEmpty()) {
                        // The chosen items are removed from the front of the row and added before
                        // the overflow container's last child, keeping their order.
                        bar.visibleItems.removeViews(0, arrayList.size());
                        for (childCount2 = 0; childCount2 < arrayList.size(); childCount2++) {
                            bar.overflowItems.addView((View) arrayList.get(childCount2), bar.overflowItems.getChildCount() - 1);
                        }
                    }
                }
                return;
            case 3:
                Context context = FirebaseApp.getInstance().getApplicationContext();
                Context applicationContext = context.getApplicationContext();
                // Falls back to the original context when it reports no application context.
                if (applicationContext == null) {
                    applicationContext = context;
                }
                SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("com.google.firebase.messaging", 0);
                // Setup runs only while this preference flag is unset or false; otherwise the
                // branch returns at once.
                if (!sharedPreferences.getBoolean("proxy_notification_initialized", false)) {
                    boolean metaDataValue = true;
                    boolean delegationEnabled;
                    try {
                        Context applicationContext2 = context.getApplicationContext();
                        PackageManager packageManager = applicationContext2.getPackageManager();
                        if (packageManager != null) {
                            // Flag 128 is PackageManager.GET_META_DATA, which is needed for
                            // applicationInfo.metaData to be filled in.
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext2.getPackageName(), 128);
                            // Delegation defaults to true when the manifest lacks the key, when
                            // there is no package manager, or when the package lookup fails.
                            if (!(applicationInfo == null || applicationInfo.metaData == null || !applicationInfo.metaData.containsKey("firebase_messaging_notification_delegation_enabled"))) {
                                metaDataValue = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                            }
                            delegationEnabled = metaDataValue;
                        } else {
                            delegationEnabled = true;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        delegationEnabled = metaDataValue;
                    }
                    // On API 29 and above the delegation task runs synchronously on this thread,
                    // and the returned task is discarded. Below that, the branch only creates an
                    // already-completed task.
                    if (Build.VERSION.SDK_INT >= 29) {
                        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                        new NotificationDelegationTask(context, delegationEnabled, taskCompletionSource).run();
                        taskCompletionSource.getTask();
                        return;
                    }
                    Tasks.forResult(null);
                    return;
                }
                return;
            case 4:
                CountDownLatch countDownLatch = (CountDownLatch) this.target;
                IronSourceThreadManager manager = IronSourceThreadManager.INSTANCE;
                NullChecks.checkParameter(countDownLatch, "$latch");
                // Releases any thread blocked in await() once the latch's count reaches zero.
                countDownLatch.countDown();
                return;
            default:
                Fragment fragment = (SignUpFragment) this.target;
                NullChecks.checkParameter(fragment, "this$0");
                // requireContext() throws if the fragment is not attached. A length of 0 is
                // Toast.LENGTH_SHORT.
                Toast.makeText(fragment.requireContext(), "SignIn error", 0).show();
                return;
        }
    }
}
