package requests;

import http.ContentType;

/** Stand-in for the upload's request defaults under the name the copies use. */
public final class RequestDefaults {
    public static final ContentType CONTENT_TYPE = new ContentType("application/json; charset=utf-8");

    private RequestDefaults() {
    }
}
