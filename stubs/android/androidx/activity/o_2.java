package androidx.activity;

import ht.Callback1;

/** Stand-in for AndroidX's OnBackPressedCallback made by addCallback, under its R8 name: hands the press to its function. */
public final class o_2 extends OnBackPressedCallback {
    private final Callback1 onBackPressed;

    public o_2(Callback1 onBackPressed, boolean enabled) {
        super(enabled);
        this.onBackPressed = onBackPressed;
    }

    @Override
    public void handleOnBackPressed() {
        onBackPressed.invoke(this);
    }
}
