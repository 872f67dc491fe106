package messages;

import java.nio.charset.StandardCharsets;

import encoders.DataEncoder;

/** Stand-in for Firebase Messaging's metric encoders under the name the copies use: the message's text form. */
public final class MessageEncoders {
    public static final DataEncoder encoder = (value, out) -> out.write(String.valueOf(value).getBytes(StandardCharsets.UTF_8));

    private MessageEncoders() {
    }
}
