package layout;

/** Stand-in for Compose's MeasurePolicy under the name the copies use. */
public interface MeasureRule {
}
