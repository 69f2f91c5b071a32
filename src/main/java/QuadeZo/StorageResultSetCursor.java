package QuadeZo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Cursor over the rows of a ResultSetSpec.
 */
final class StorageResultSetCursor extends ResultSetBase {
	
	private List<ResultRow> rows;

	private HashMap<String, Integer> columnIndex;
	
	/**
	 * -1 means before the first row; next() moves to row 0.
	 */
	private int position = -1;
	
	private ResultRow current;
	
	private int rowCount = 0;
	
	private String[] columnNames;
	
	private String[] columnAliases;
  
	/**
	 * Class Constructor
	 * Saves the response for later use
	 * 
	 * @param a_spec
	 */
	public StorageResultSetCursor(ResultSetSpec a_spec) {
		// With a null spec there are no rows, next() returns false and findColumn returns -1.
		if (a_spec != null) {
			this.columnIndex = a_spec.getColumnIndex();
			this.rows = a_spec.getRows();
			this.rowCount = this.rows.size();

			ArrayList<String> l_aliases = a_spec.getColumnAliases();
			// Aliases stay null when the list is empty.
			if (l_aliases != null && l_aliases.size() > 0) {
				this.columnAliases = l_aliases.toArray(new String[l_aliases.size()]);
			}

			ColumnInfo[] l_columns = a_spec.getColumns();
			int l_length = l_columns.length;
			this.columnNames = new String[l_length];

			for (int l_index = 0; l_index < l_length; l_index++) {
				this.columnNames[l_index] = l_columns[l_index].getName();
			}
		}
	}

	/**
	 * Returns the column index of the given column name, or -1
	 * 
	 * @param colName
	 *            - The column name
	 */
	@Override
	public int findColumn(String colName) {
		if (this.columnIndex == null) {
			return -1;
		} else if (this.columnIndex.containsKey(colName)) {
			return this.columnIndex.get(colName);
		} else {
			// The lower-cased name is tried second, so "Name" also finds the key "name".
			String l_colName = colName.toLowerCase();

			return this.columnIndex.containsKey(l_colName) ? this.columnIndex.get(l_colName) : -1;
		}
	}

	/**
	 * Increments the cursor to next position and returns true if there is
	 * another row in the result set
	 */
	@Override
	public boolean next() {
		// The position keeps growing past the end, and current still holds the last row after
		// next() returns false.
		this.position++;
		if (this.position < this.rowCount) {
			this.current = this.rows.get(this.position);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the result set size
	 */
	@Override
	public int size() throws StorageException {
		return this.rowCount;
	}

	/**
	 * Returns true if the current row holds the null marker or no value at
	 * the passed column index, or if there is no current row; false otherwise
	 * 
	 * @param columnIndex
	 *            index of the selected column
	 */
	@Override
	public boolean isValueNull(int columnIndex) throws StorageException {
		if (this.current != null) {
			String l_currentValue = this.current.getValue(columnIndex);

			if (NullMarker.VALUE.equals(l_currentValue)) {
				return true;
			} else if (l_currentValue == null) {
				return true;
			} else {
				return false;
			}
		} else {
			// Before the first row, or with no rows, a value counts as null.
			return true;
		}
	}

	/**
	 * Returns the value of the passed column index
	 * 
	 * @param columnIndex
	 *            index of the selected column
	 */
	@Override
	public String getValueAt(int columnIndex) throws StorageException {
		if (this.current != null) {
			String l_value = this.current.getValue(columnIndex);

			// The null marker is returned as Java null, the same as a missing value.
			if (NullMarker.VALUE.equals(l_value)) {
				return null;
			} else {
				return l_value;
			}
		} else {
			return null;
		}
	}
}
