/*
 * Wraps a type name that is compared without regard to case. hashCode lowercases the name so equal
 * instances hash alike; for example "JWT" and "jwt" are equal and share one hash.
 */
package app.token;

import java.io.Serializable;

/**
 * Named token type, compared ignoring case.
 */
public final class TokenType
		implements Serializable {

	public final String name;

	static {
		new TokenType("JOSE");
		new TokenType("JOSE+JSON");
		new TokenType("JWT");
	}

	public TokenType(String name) {
		this.name = name;
	}

	@Override
	public final boolean equals(Object object) {
		return object instanceof TokenType && this.name.equalsIgnoreCase(((TokenType) object).name);
	}

	@Override
	public final int hashCode() {
		return this.name.toLowerCase().hashCode();
	}

	@Override
	public final String toString() {
		return this.name;
	}
}
