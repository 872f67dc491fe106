package layout;

/** Stand-in for Compose's IntrinsicsMeasureScope under the name the copies use: a scope with its layout direction. */
public class DirectionalScope implements SizingScope {
    public final SizingScope scope;
    public final m2.l_2 layoutDirection;

    public DirectionalScope(SizingScope scope, m2.l_2 layoutDirection) {
        this.scope = scope;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public m2.l_2 getLayoutDirection() {
        return layoutDirection;
    }
}
