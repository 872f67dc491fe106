package uinode;

/** Stand-in for one of Compose's ComposeUiNode setters under the name the copies use. */
public class SetMeasureRule {
}
