package intmath;

/** Stand-in for a Kotlin (Int, Int) -> Int function under the name R8 gave it. */
public interface IntCombiner {
    int combine(int a, int b);
}
