package ov;

/** Stand-in for kotlin-reflect's KotlinType under the name R8 merged it into: its classifier. */
public class TypeInfo {
    public final Object classifier;

    public TypeInfo(Object classifier) {
        this.classifier = classifier;
    }
}
