package app.dispatch;

/** Stand-in for the Facebook SDK's error report task under the name R8 merged it into. */
public final class ModeRunnable implements Runnable {
    public final int mode;
    public boolean ran;

    public ModeRunnable(int mode) {
        this.mode = mode;
    }

    @Override
    public void run() {
        ran = true;
    }
}
