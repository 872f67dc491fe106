/*
 * Wraps a zip algorithm name that is compared case-sensitively against the other's toString, with
 * a matching hashCode. DEFLATE carries the name "DEF", so "def" would not equal it.
 */
package app.token;

import java.io.Serializable;

/**
 * Named zip algorithm, compared by its exact name.
 */
public final class ZipAlgorithm
		implements Serializable {

	public final String name;

	public static final ZipAlgorithm DEFLATE = new ZipAlgorithm("DEF");

	public ZipAlgorithm(String name) {
		this.name = name;
	}

	@Override
	public final boolean equals(Object object) {
		return object instanceof ZipAlgorithm && this.name.equals(object.toString());
	}

	@Override
	public final int hashCode() {
		return this.name.hashCode();
	}

	@Override
	public final String toString() {
		return this.name;
	}
}
