package app.measurement;

/** Stand-in for the enum verifier of a GMS measurement config kind (an R8-merged internal). */
public final class ConfigKindVerifier {
    public static final ConfigKindVerifier INSTANCE = new ConfigKindVerifier();

    private ConfigKindVerifier() {
    }

    public boolean isInRange(int number) {
        return app.common.EnumMapping.fromNumber(number) != 0;
    }
}
