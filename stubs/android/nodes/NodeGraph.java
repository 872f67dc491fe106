package nodes;

/** Stand-in for Compose's node graph under the name the copies use. */
public interface NodeGraph {
    void attach(GraphNode node, int count);
}
