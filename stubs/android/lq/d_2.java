package lq;

/** Stand-in for Nimbus JOSE's EncryptionMethod under its R8 name: its name and the content key length c in bits. */
public final class d_2 {
    public final String name;
    public final int c;

    public d_2(String name, int c) {
        this.name = name;
        this.c = c;
    }

    @Override
    public String toString() {
        return name;
    }
}
