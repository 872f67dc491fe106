package lq;

/** Stand-in for Nimbus JOSE's JOSEException under its R8 name. */
public class e_2 extends Exception {
    public e_2(String message) {
        super(message);
    }
}
