package app.measurement;

/** Stand-in for the builder of ConfigMessage (an R8-merged internal). */
public class ConfigBuilder extends MessageBuilder {
    public ConfigBuilder() {
        super(ConfigMessage.getDefaultInstance());
    }
}
