package m0;

/** Stand-in for Compose's ComposerKt under its R8 name: a_5 is the key read when a group starts. */
public final class f0_2 {
    public static final ComposeStaticKey a_5 = new ComposeStaticKey();

    private f0_2() {
    }
}
