package http;

import bytes.ByteData;

/** Stand-in for OkHttp's RequestBody under the name the copies use. */
public final class ByteBody {
    public final ContentType contentType;
    public final ByteData content;

    public ByteBody(ContentType contentType, ByteData content) {
        this.contentType = contentType;
        this.content = content;
    }
}
