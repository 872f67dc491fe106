package app.token;

/** Stand-in for Nimbus JOSE's KeyLengthException under its R8 name: a key of the wrong length for a method. */
public class s_2 extends lq.e_2 {
    public s_2(int expectedBits, lq.d_2 method) {
        super("The Content Encryption Key length for " + method + " must be " + expectedBits + " bits");
    }

    public s_2(String message) {
        super(message);
    }
}
