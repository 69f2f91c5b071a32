package QuadeZo;

/**
 * External sink that a StorageBatchQueue flushes its writes to.
 */
interface EventSink {

    void write(String a_name, String a_value, String a_type);
}
