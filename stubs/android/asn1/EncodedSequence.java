package asn1;

import java.util.ArrayList;

/** Stand-in for BouncyCastle's ASN1Sequence as the merged helpers use it: its size. */
public class EncodedSequence extends ASN1Sequence {
    public EncodedSequence() {
        super(new ArrayList<>());
    }
}
