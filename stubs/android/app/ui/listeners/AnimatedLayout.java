package app.ui.listeners;

/** Stand-in for a library layout that follows an animated value. */
public interface AnimatedLayout {
    void applyAnimatedValue(Float value);
}
