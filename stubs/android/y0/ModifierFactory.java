package y0;

/** Stand-in for Compose's Modifier.composed under the name R8 merged it into: a modifier made by its factory when composed. */
public final class ModifierFactory {
    private ModifierFactory() {
    }

    /**
     * Compose keeps inspectorInfo for inspection tools; this drops it.
     */
    public static Modifier composed(Modifier modifier, Object inspectorInfo, Object factory) {
        return new Composed(modifier, factory);
    }

    /** A modifier chained with a composed factory. */
    public static final class Composed implements Modifier {
        public final Modifier outer;
        public final Object factory;

        Composed(Modifier outer, Object factory) {
            this.outer = outer;
            this.factory = factory;
        }
    }
}
