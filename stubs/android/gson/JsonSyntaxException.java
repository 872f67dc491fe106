package gson;

/** Stand-in for Gson's JsonSyntaxException under the package R8 gave it: a JSON parse error. */
public class JsonSyntaxException extends com.google.gson.JsonParseException {
    public JsonSyntaxException(String message, Throwable cause) {
        super(message, cause);
    }
}
