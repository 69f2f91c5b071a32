package QuadeZo;

/**
 * Builds the errors that query functions raise.
 */
final class QueryErrors {

    private QueryErrors() {}

    /**
     * Returns an error whose message names the function, followed by the message with the args
     * formatted in as by String.format.
     */
    static StorageException createError(String function, String message, Object[] args) {
        return new StorageException(function + ": " + String.format(message, args));
    }
}
