/*
 * Holds one mutable token string, and its equality and hash depend only on that token. Changing
 * token while a holder sits in a hash-based collection changes its hash.
 */
package app.token2;

import java.util.Arrays;

import common.ObjectHelper;

public final class TokenHolder {
  public String token;

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof TokenHolder)) {
      return false;
    }
    TokenHolder another = (TokenHolder) obj;
    return ObjectHelper.equal(token, another.token);
  }

  @Override
  public final int hashCode() {
    // Hashing a one-element array keeps hashCode consistent with equals. A null token hashes to
    // 31.
    return Arrays.hashCode(new Object[] {token});
  }

  @Override
  public final String toString() {
    ObjectHelper.ToStringHelper v = new ObjectHelper.ToStringHelper(this);
    v.add(token, "token");
    return v.toString();
  }

  public TokenHolder(String token) {
    this.token = token;
  }
}
