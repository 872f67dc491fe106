package authservice;

/** Stand-in for an auth SDK's services holder under the name the copies use: its token refresher. */
public class AuthenticationServices {
    public Object tokenRefresher;
}
