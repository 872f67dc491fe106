package app.token;

/** Stand-in for Nimbus JOSE's JWEEncrypter under its R8 name. */
public interface j_2 {
    lq.i encrypt(k_2 header, byte[] clearText) throws lq.e_2;
}
