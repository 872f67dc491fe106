package profile;

/** Stand-in for the CleverTap user profile type that profile hooks receive and return. */
public class Profile {
}
