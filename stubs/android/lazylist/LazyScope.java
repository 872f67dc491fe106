package lazylist;

import lambdas.ComposableLambda;

/** Stand-in for Compose's LazyListScope under the name the copies use. */
public interface LazyScope {
    void addItem(int index, Object key, ItemDefaults defaults, ComposableLambda content);
}
