package QuadeZo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The columns and rows a StorageResultSetCursor walks.
 */
class ResultSetSpec {

    private ColumnInfo[] columns;

    private List<ResultRow> rows;

    /**
     * Index of each column by its lower-cased name; the first of equal names wins.
     */
    private HashMap<String, Integer> columnIndex = new HashMap<String, Integer>();

    private ArrayList<String> columnAliases = new ArrayList<String>();

    ResultSetSpec(ColumnInfo[] a_columns, List<ResultRow> a_rows) {
        this.columns = a_columns;
        this.rows = a_rows;
        for (int l_index = 0; l_index < a_columns.length; l_index++) {
            this.columnIndex.putIfAbsent(a_columns[l_index].getName().toLowerCase(), l_index);
        }
    }

    ColumnInfo[] getColumns() {
        return this.columns;
    }

    List<ResultRow> getRows() {
        return this.rows;
    }

    HashMap<String, Integer> getColumnIndex() {
        return this.columnIndex;
    }

    /**
     * The column aliases, empty unless a caller fills the list.
     */
    ArrayList<String> getColumnAliases() {
        return this.columnAliases;
    }
}
