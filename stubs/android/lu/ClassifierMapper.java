package lu;

import kotlin.jvm.functions.Function1;

import ov.TypeInfo;

/** Stand-in for kotlin-reflect's type-to-classifier function under the name R8 merged it into. */
public final class ClassifierMapper implements Function1<Object, Object> {
    public static final ClassifierMapper INSTANCE = new ClassifierMapper();

    private ClassifierMapper() {
    }

    @Override
    public Object invoke(Object type) {
        return type instanceof TypeInfo ? ((TypeInfo) type).classifier : null;
    }
}
