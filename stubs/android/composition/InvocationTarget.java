package composition;

/** Stand-in for Compose's Updater under the name the copies use: the composer of a node. */
public final class InvocationTarget<T> {
    public final ComposerImpl composer;

    public InvocationTarget(ComposerImpl composer) {
        this.composer = composer;
    }
}
