/*
 * Builds a spec with two columns and two rows. Checks how StorageResultSetCursor moves through
 * rows, finds columns by name, and turns NullMarker.VALUE, a missing current row and out-of-range
 * columns into null.
 */
package QuadeZo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;

public class StorageResultSetCursorTest {

    /**
     * Both rows share one names array. The second row's Size holds NullMarker.VALUE, the marker
     * for SQL NULL.
     */
    private static StorageResultSetCursor cursor() {
        String[] names = {"Name", "Size"};
        return new StorageResultSetCursor(new ResultSetSpec(
                new ColumnInfo[] {new ColumnInfo("Name"), new ColumnInfo("Size")},
                Arrays.asList(new ResultRow(names, new String[] {"a.txt", "10"}),
                        new ResultRow(names, new String[] {"b.txt", NullMarker.VALUE}))));
    }

    @Test
    public void walksRowsAndReadsValues() throws Exception {
        StorageResultSetCursor cursor = cursor();
        assertEquals(2, cursor.size());
        assertTrue(cursor.next());
        assertEquals("a.txt", cursor.getValueAt(0));
        assertTrue(cursor.next());
        assertEquals("b.txt", cursor.getValueAt(0));
        assertFalse(cursor.next());
    }

    @Test
    public void findsColumnsByExactOrOtherCaseName() {
        StorageResultSetCursor cursor = cursor();
        // Lookup ignores letter case, since ResultSetSpec indexes its columns by lower-cased name.
        assertEquals(0, cursor.findColumn("name"));
        assertEquals(1, cursor.findColumn("SIZE"));
        assertEquals(-1, cursor.findColumn("Owner"));
    }

    @Test
    public void tellsPresentValuesFromNullOnes() throws Exception {
        StorageResultSetCursor cursor = cursor();
        // Before the first next() call, even column 0 reads as null.
        assertTrue(cursor.isValueNull(0));
        assertNull(cursor.getValueAt(0));

        cursor.next();
        assertFalse(cursor.isValueNull(1));
        assertEquals("10", cursor.getValueAt(1));
        // Index 2 is past the two columns, so it counts as null.
        assertTrue(cursor.isValueNull(2));

        cursor.next();
        assertTrue(cursor.isValueNull(1));
        assertNull(cursor.getValueAt(1));
    }

    @Test
    public void nullSpecGivesNoRows() throws Exception {
        // A null spec behaves as an empty result instead of failing.
        StorageResultSetCursor cursor = new StorageResultSetCursor(null);
        assertFalse(cursor.next());
        assertEquals(0, cursor.size());
        assertEquals(-1, cursor.findColumn("Name"));
    }
}
