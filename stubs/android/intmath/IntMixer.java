package intmath;

/** Stand-in for a Kotlin (Int, Int) -> Int function under the name R8 gave it. */
public interface IntMixer {
    int mix(int a, int b);
}
