package app.protobuf;

import java.io.IOException;

/** Stand-in for protobuf's InvalidProtocolBufferException as Tink shades it. */
public class ProtoParseException extends IOException {
    public ProtoParseException(String message) {
        super(message);
    }
}
