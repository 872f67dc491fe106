package app.lazyfield;

import java.io.IOException;

/** Stand-in for protobuf-lite's InvalidProtocolBufferException under its R8 name. */
public class w_2 extends IOException {
    public w_2(String message) {
        super(message);
    }
}
