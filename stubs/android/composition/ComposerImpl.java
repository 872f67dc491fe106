package composition;

/** Stand-in for Compose's ComposerImpl under the name the copies use. */
public class ComposerImpl extends Composer {
    public boolean completed;

    public void complete() {
        completed = true;
    }
}
