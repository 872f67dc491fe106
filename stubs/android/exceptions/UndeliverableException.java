package exceptions;

/** Stand-in for RxJava's UndeliverableException under the package R8 gave it: an error no consumer could take. */
public class UndeliverableException extends IllegalStateException {
    public UndeliverableException(Throwable cause) {
        super("The exception could not be delivered to the consumer because it has already canceled/disposed the flow or the exception has nowhere to go to begin with.", cause);
    }
}
