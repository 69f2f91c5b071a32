package QuadeZo;

/**
 * Common interface for getting and setting values by key.
 */
public interface StorageValueStore {

    /**
     * Returns the value of the given key.
     * @param a_key - The key of the value to be retrieved
     * @return The value of the given key
     */
    String getValue(String a_key) throws Exception;

    /**
     * Method for setting key values
     * @param a_key - The key to set
     * @param a_value - The value to set
     */
    void setValue(String a_key, String a_value) throws Exception;

    /**
     * Method for setting int values.
     * @param a_key - The key to set
     * @param a_value - The value to set
     */
    void setIntValue(String a_key, int a_value) throws Exception;

    /**
     * Removes a key.
     */
    void removeKey(String a_key) throws Exception;

    /**
     * Method used to check if the store contains a given key
     * @param a_key - The key that will be checked
     * @return True if the store contains the given key, otherwise False
     */
    boolean containsKey(String a_key) throws Exception;
}
