package nodes;

/** Stand-in for a node of Compose's node graph under the name the copies use. */
public class GraphNode {
}
