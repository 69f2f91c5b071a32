package QuadeZo;

/**
 * The value a ResultRow holds where a column is SQL NULL.
 */
final class NullMarker {

    static final String VALUE = "\u0000";

    private NullMarker() {}
}
