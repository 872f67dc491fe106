package app.measurement;

/**
 * Builder over the TabLayoutBinding default instance. getValue reads the string from the message
 * currently being built.
 */
public final class StringValueHolder extends MessageBuilder implements ProtoMessage {
    public StringValueHolder() {
        super(TabLayoutBinding.getDefaultInstance());
    }

    public final String getValue() {
        return ((TabLayoutBinding) instance).getValue();
    }

    /**
     * Produces the same builder as the no-argument constructor; the int is not used.
     */
    public StringValueHolder(int marker) {
        super(TabLayoutBinding.getDefaultInstance());
    }
}
