package protocol;

import java.io.IOException;

/** Stand-in for protobuf's InvalidProtocolBufferException as Tink shades it. */
public class InvalidProtocolException extends IOException {
    public InvalidProtocolException(String message) {
        super(message);
    }
}
