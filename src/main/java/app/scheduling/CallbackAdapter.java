/*
 * Packs three separate callbacks into one class. It can be a listener action on a
 * PlaybackListener, a Task continuation that may swap the task for one from
 * BroadcastProcessor.bindToService, or a critical section that records dropped-event counts. The
 * caller picks the role by the interface it hands the object to, so target and payload must hold
 * the types that role's method casts them to. Only invoke reads kind.
 */
package app.scheduling;

import android.content.Context;
import android.content.Intent;

import callbacks.TaskCallback;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import guard.CriticalSectionRunner;

import java.util.Map;
import java.util.Set;

import mediautil.ListenerList;

import messaging.BroadcastProcessor;
import messaging.InlineExecutor;

import metrics.DroppedEvents;

import platform.VersionCheck;

import playback.PlaybackListener;

public final class CallbackAdapter implements CriticalSectionRunner.CriticalSection, ListenerList.Action, Continuation {
    public final int kind;
    public final Object payload;
    public final Object target;

    /**
     * Watch the order: obj becomes target and obj2 becomes payload.
     */
    public CallbackAdapter(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void invoke(Object event) {
        // Kind 1 reports the cleared player error; every other kind, including 0, reports a
        // repeat-mode change.
        switch (this.kind) {
            case 1:
                ((PlaybackListener) event).onPlayerErrorCleared();
                return;
            default:
                ((PlaybackListener) event).onRepeatModeChanged();
                return;
        }
    }

    @Override
    public final Object then(Task task) {
        // then needs a Context target and an Intent payload, otherwise the casts throw
        // ClassCastException; any other result code, or an unsupported version, returns the
        // original task unchanged.
        Context context = (Context) this.target;
        Intent intent = (Intent) this.payload;
        Object lock = BroadcastProcessor.LOCK;
        // A result code of 402 falls back to binding the service directly.
        return VersionCheck.isSupported() && ((Integer) task.getResult()).intValue() == 402
                ? BroadcastProcessor.bindToService(context, intent).continueWith(new InlineExecutor(), new TaskCallback(11)) : task;
    }

    @Override
    public final Object execute() {
        LocalTheme this$0 = (LocalTheme) this.target;
        // payload maps a key string to a count, and each entry becomes one recordDroppedEvents
        // call with reason INVALID_PAYLOD; e.g. {"k"=3} records 3 for "k", and an empty map
        // records nothing.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.payload).entrySet()) {
            this$0.metricsRecorder.recordDroppedEvents(((Integer) entry.getValue()).intValue(), DroppedEvents.Reason.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }
}
