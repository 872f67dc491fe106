package app.measurement;

/** Stand-in for the builder of ConfigSubMessage (an R8-merged internal). */
public class SubConfigBuilder extends MessageBuilder {
    public SubConfigBuilder() {
        super(ConfigSubMessage.getDefaultInstance());
    }
}
