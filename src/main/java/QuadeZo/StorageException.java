package QuadeZo;

/**
 * Error raised while reading or formatting storage results.
 */
public class StorageException extends Exception {

    public StorageException(String a_message) {
        super(a_message);
    }
}
