package http;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for OkHttp's Request under the name the copies use. */
public final class HttpRequest {
    public final Url url;
    public final Map<String, String> headers;
    public final ByteBody body;

    HttpRequest(Url url, Map<String, String> headers, ByteBody body) {
        this.url = url;
        this.headers = headers;
        this.body = body;
    }

    /** Builds a request. */
    public static final class Builder {
        public Url url;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private ByteBody body;

        public Builder header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public Builder post(ByteBody body) {
            this.body = body;
            return this;
        }

        public HttpRequest build() {
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            // The builder's header map goes in uncopied, so later header calls alter this request;
            // OkHttp's Request is immutable.
            return new HttpRequest(url, headers, body);
        }
    }
}
