package components;

import java.util.ArrayList;
import java.util.List;

import inject.ValueProvider;

/** Stand-in for Firebase's LazySet under the name the copies use: providers until resolved, then values. */
public class LazyValues {
    public List<Object> values;
    public final List<ValueProvider> providers = new ArrayList<>();
}
