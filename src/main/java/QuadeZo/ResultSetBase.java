package QuadeZo;

/**
 * A result set read one row at a time.
 */
abstract class ResultSetBase {

    /**
     * Returns the column index of the given column name, or -1.
     */
    public abstract int findColumn(String colName);

    /**
     * Moves to the next row; false when there is none.
     */
    public abstract boolean next();

    public abstract int size() throws StorageException;

    public abstract boolean isValueNull(int columnIndex) throws StorageException;

    public abstract String getValueAt(int columnIndex) throws StorageException;
}
