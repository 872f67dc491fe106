/*
 * Wraps an algorithm name. Equality compares that name with the other object's toString, which
 * final methods fix as the name, and hashCode uses the same name so equal instances hash alike.
 */
package app.token;

import java.io.Serializable;

/**
 * Named algorithm, compared by its exact name.
 */
public class TokenAlgorithm
		implements Serializable {

	public final String value;

	public static final TokenAlgorithm NONE = new TokenAlgorithm("none");

	public TokenAlgorithm(String value) {
		this.value = value;
	}

	@Override
	public final boolean equals(Object object) {
		return object instanceof TokenAlgorithm && this.value.equals(object.toString());
	}

	@Override
	public final int hashCode() {
		return value.hashCode();
	}

	@Override
	public final String toString() {
		return this.value;
	}
}
