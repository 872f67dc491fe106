package ny;

/** Stand-in for an Int-to-Int function under the name R8 merged it into. */
public interface IntMapper {
    int mapValue(int value);
}
