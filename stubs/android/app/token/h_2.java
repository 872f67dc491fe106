package app.token;

/** Stand-in for Nimbus JOSE's JWEAlgorithm under its R8 name; k is "dir", direct encryption with a shared key. */
public final class h_2 {
    public static final h_2 k = new h_2("dir");

    public final String name;

    public h_2(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && name.equals(((h_2) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
