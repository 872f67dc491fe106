package cf;

/** Stand-in for a Tink primitive made from key material, under the name R8 merged it into. */
public class KeyPrimitive {
    public final KeyMaterial key;

    public KeyPrimitive(KeyMaterial key) {
        this.key = key;
    }
}
