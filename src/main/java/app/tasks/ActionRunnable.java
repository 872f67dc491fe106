/*
 * Runnable that picks one of four bodies by its integer id, and each body casts the three untyped
 * arguments to the types that id expects. A caller must therefore pair each id with objects of
 * matching types, or run() fails with a ClassCastException. Id 1 updates state reached through the
 * first argument. Id 2 hands a runnable and its completion to a dispatcher's executor. Id 3 copies
 * files into a public picture folder and asks the media scanner to index the copies. Any other id
 * calls an optional two-argument callback with a user and a message.
 */
package app.tasks;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Build;

import com.ralravio.tokyocatch.models.User;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import imagepicker.ImageFileUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import logging.ErrorLogger;
import refs.Holder;
import sched.Dispatcher;
import sched.TaskGroup;

public final class ActionRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Selects the branch in run(): 1, 2 and 3 have their own bodies, and every other value falls
     * through to the callback branch.
     */
    public final int id;

    /**
     * The id comes first, and the three payloads follow in the order the chosen branch reads them.
     */
    public ActionRunnable(int i, Object obj, Object obj2, Object obj3) {
        this.id = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        int i = this.id;
        Object obj = this.first;
        Object obj2 = this.second;
        Object obj3 = this.third;
        switch (i) {
            case 1:
                com.google.android.exoplayer2.source.rtsp.b_2 rtspSource = (com.google.android.exoplayer2.source.rtsp.b_2) obj;
                String str = (String) obj2;
                com.google.android.exoplayer2.source.rtsp.a_2 rtspTrack = (com.google.android.exoplayer2.source.rtsp.a_2) obj3;
                // The callback is not passed in directly; it is unwrapped from the Holder kept in
                // field c of the first argument.
                com.google.android.exoplayer2.source.rtsp.f_2.c_2 callback = (com.google.android.exoplayer2.source.rtsp.f_2.c_2) ((Holder) rtspSource.c).value;
                callback.c = str;
                com.google.android.exoplayer2.source.rtsp.g_2.a_2 trackInfo = rtspTrack.l();
                if (trackInfo != null) {
                    com.google.android.exoplayer2.source.rtsp.d_2 session = callback.this$0.d;
                    int trackIndex = rtspTrack.c();
                    session.j.c.put(trackIndex, trackInfo);
                    callback.this$0.v = true;
                }
                callback.this$0.j();
                return;
            case 2:
                Dispatcher dispatcher = (Dispatcher) obj;
                Runnable runnable = (Runnable) obj2;
                TaskGroup.Completion completion = (TaskGroup.Completion) obj3;
                // Nothing runs on the current thread here; the runnable and its completion are
                // wrapped and queued on the dispatcher's executor.
                dispatcher.executor.execute(new androidx.fragment.app.f_2(4, runnable, completion));
                return;
            case 3:
                List list = (List) obj;
                Context context = (Context) obj2;
                String folderName = (String) obj3;
                Intrinsics.checkNotNullParameter(list, "$filesToCopy");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(folderName, "$folderName");
                // Keeps one slot per input file, in input order, and holds null where that file's
                // copy failed.
                List<String> arrayList = new ArrayList<>(list.size());
                for (Object next : list) {
                    File file = (File) next;
                    String path;
                    try {
                        String copyToGallery;
                        // On API 29 and above the copy goes through copyToGallery, which needs the
                        // context. Older releases use copyToPublicPictures, which takes only the
                        // file and folder.
                        if (Build.VERSION.SDK_INT >= 29) {
                            copyToGallery = ImageFileUtils.INSTANCE.copyToGallery(context, file, folderName);
                        } else {
                            copyToGallery = ImageFileUtils.INSTANCE.copyToPublicPictures(file, folderName);
                        }
                        path = copyToGallery;
                    } catch (Throwable th) {
                        th.printStackTrace();
                        ErrorLogger.instance.error("File couldn't be copied to public gallery: " + file.getName());
                        path = null;
                    }
                    arrayList.add(path);
                }
                // Null slots are dropped so the scanner gets only real paths; for three files
                // where the second fails, two paths remain.
                List<String> copied = new ArrayList<>();
                for (String copiedPath : arrayList) {
                    if (copiedPath != null) {
                        copied.add(copiedPath);
                    }
                }
                // The MIME types and the completion callback are both null, so the scan is started
                // and its result is not observed. An empty list passes an empty array.
                MediaScannerConnection.scanFile(context, copied.toArray(new String[0]), null, null);
                return;
            default:
                @SuppressWarnings("unchecked")
                Function2<User, String, ?> resultCallback = (Function2<User, String, ?>) obj;
                User user = (User) obj2;
                String message = (String) obj3;
                // A null callback makes this branch do nothing.
                if (resultCallback != null) {
                    resultCallback.invoke(user, message);
                }
                return;
        }
    }
}
