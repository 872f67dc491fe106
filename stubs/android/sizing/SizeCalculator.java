package sizing;

/** Stand-in for a size calculator under the name the copies use. */
public interface SizeCalculator {
    int sizeAt(int offset, int index);
}
