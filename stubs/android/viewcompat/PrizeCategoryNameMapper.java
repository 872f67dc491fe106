package viewcompat;

/** Stand-in for an AndroidX ViewCompat per-view record under the name R8 merged it into. */
public class PrizeCategoryNameMapper {
}
