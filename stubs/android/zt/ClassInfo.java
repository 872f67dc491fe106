package zt;

import java.util.ArrayList;
import java.util.Collection;

import ov.TypeInfo;

/** Stand-in for kotlin-reflect's ClassDescriptor under the name R8 merged it into: its supertypes. */
public class ClassInfo {
    public final TypeConstructor typeConstructor = new TypeConstructor();

    public TypeConstructor getTypeConstructor() {
        return typeConstructor;
    }

    /** The class's type constructor. */
    public static class TypeConstructor {
        public final Collection<TypeInfo> supertypes = new ArrayList<>();

        public Collection<TypeInfo> getSupertypes() {
            return supertypes;
        }
    }
}
