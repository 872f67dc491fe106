package m0;

/** Stand-in for Compose's composer-internal key type under the name the copies use. */
public class ComposeStaticKey {
}
