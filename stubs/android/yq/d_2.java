package yq;

/** Stand-in for Nimbus JOSE's IntegerOverflowException under its R8 name. */
public class d_2 extends lq.e_2 {
    public d_2() {
        super("Integer overflow");
    }
}
