package mappings;

import asn1.ObjectIdentifier;

/** Stand-in for an algorithm table entry under the name the copies use. */
public class OidEntry {
    public final int a;
    public final int b;
    public final ObjectIdentifier oid;

    public OidEntry(int a, int b, ObjectIdentifier oid) {
        this.a = a;
        this.b = b;
        this.oid = oid;
    }
}
