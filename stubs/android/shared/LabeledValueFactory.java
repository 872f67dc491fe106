package shared;

/** Stand-in for the factory of labeled values under the name the copies use. */
public class LabeledValueFactory {
}
