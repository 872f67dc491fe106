package model;

/** Stand-in for a model tree node under the name the copies use. */
public class ModelNode {
}
