package vv;

/** Stand-in for kotlin-reflect's DFS utilities under the name R8 merged them into. */
public final class GraphWalk {
    private GraphWalk() {
    }

    /** Gives a node's neighbours. */
    public interface Neighbors {
        Iterable getSupertypes(Object node);
    }
}
