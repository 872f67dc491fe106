/*
 * Runnable that, when run, calls b on every element of the dispatcher's f list, taking the
 * dispatcher from its constructor.
 */
package lifecycle.dispatch;

import com.ironsource.lifecycle.c_2;
import com.ironsource.lifecycle.d_2;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LifecycleNotifier implements Runnable {
    public d_2 dispatcher;


    public LifecycleNotifier(d_2 observer) {
        this.dispatcher = observer;
    }

    @Override
    public void run() {
        // Iterating a CopyOnWriteArrayList walks a snapshot, so elements added or removed during
        // the loop neither throw nor change this pass.
        Iterator<c_2> it = ((CopyOnWriteArrayList<c_2>) this.dispatcher.f).iterator();
        while (it.hasNext()) {
            it.next().b();
        }
    }
}
