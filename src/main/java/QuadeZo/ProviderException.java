package QuadeZo;

/**
 * Raised when the catalog of a data provider cannot be opened.
 */
public class ProviderException extends Exception {
}
