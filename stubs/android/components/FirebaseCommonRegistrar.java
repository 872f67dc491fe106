package components;

/** Stand-in for Firebase's FirebaseCommonRegistrar with its R8-named helper: b makes a value safe for a user-agent entry. */
public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String b(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
