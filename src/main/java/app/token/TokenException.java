package app.token;

/**
 * Thrown when a Token-related exception or error is encountered.
 */
public class TokenException extends Exception {

	public TokenException(final String msg) {
		super(msg);
	}
	
	public TokenException(final String msg, final Exception cause) {
		super(msg, cause);
	}
}
