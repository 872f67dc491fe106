package app.measurement;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for protobuf-lite's LazyStringArrayList as GMS shades it: its values. */
public class StringList {
    public final List<String> values = new ArrayList<>();
}
