package QuadeZo;

/**
 * A scalar SQL function on date values.
 */
public interface FunctionSupport {

    /**
     * Returns the year of the single argument.
     */
    String evaluateYear(String[] valueHolders) throws StorageException;
}
