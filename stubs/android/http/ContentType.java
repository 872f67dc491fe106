package http;

/** Stand-in for OkHttp's MediaType under the name the copies use. */
public final class ContentType {
    public final String value;

    public ContentType(String value) {
        this.value = value;
    }
}
