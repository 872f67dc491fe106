package tokens;

/** Stand-in for Firebase Installations' token result under the name the copies use. */
public class TokenResult {
    public final String token;

    public TokenResult(String token) {
        this.token = token;
    }
}
