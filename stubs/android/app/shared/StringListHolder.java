package app.shared;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for protobuf-lite's UnmodifiableLazyStringList as GMS shades it: its values. */
public class StringListHolder {
    public final List<String> values = new ArrayList<>();
}
