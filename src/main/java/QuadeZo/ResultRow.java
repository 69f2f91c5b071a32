package QuadeZo;

/**
 * One result row: the column names and their values, NullMarker.VALUE where a column is null.
 */
class ResultRow {

    private String[] columnNames;

    private String[] values;

    ResultRow(String[] a_columnNames, String[] a_values) {
        this.columnNames = a_columnNames;
        this.values = a_values;
    }

    /**
     * Returns a copy of the column names, so a caller may reorder it.
     */
    String[] getColumnNames() {
        return this.columnNames.clone();
    }

    /**
     * Returns the value at the column index, or null past the end.
     */
    String getValue(int a_index) {
        return a_index >= 0 && a_index < this.values.length ? this.values[a_index] : null;
    }

    /**
     * Returns the value of the named column, in any letter case, or null. A "#n" suffix picks the
     * n-th column of that name, so "name#1" and "name" both read the first column "name".
     */
    String getValue(String a_name) {
        int l_wanted = 1;
        int l_suffix = a_name.lastIndexOf('#');
        if (l_suffix >= 0) {
            l_wanted = Integer.parseInt(a_name.substring(l_suffix + 1));
            a_name = a_name.substring(0, l_suffix);
        }

        for (int l_index = 0; l_index < this.columnNames.length; l_index++) {
            if (this.columnNames[l_index].equalsIgnoreCase(a_name) && --l_wanted == 0) {
                return this.getValue(l_index);
            }
        }
        return null;
    }
}
