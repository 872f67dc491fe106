package cf;

/** Stand-in for Tink's SecretBytes.copyFrom under the name R8 merged it into. */
public final class ItemCheckoutServices {
    private ItemCheckoutServices() {
    }

    public static byte[] wrap(byte[] bytes) {
        // Returns a plain array clone, not Tink's SecretBytes.
        return bytes.clone();
    }
}
