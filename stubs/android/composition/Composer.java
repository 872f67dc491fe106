package composition;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose's Composer under the name the copies use: the ints it records. */
public class Composer {
    public final List<Integer> recorded = new ArrayList<>();

    public void recordInt(int value) {
        recorded.add(value);
    }
}
