package intmath;

/** Stand-in for a Kotlin (Int, Int) -> Int function under the name R8 gave it. */
public interface IntFolder {
    int fold(int a, int b);
}
