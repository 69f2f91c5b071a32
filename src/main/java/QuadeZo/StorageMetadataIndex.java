package QuadeZo;

import java.util.Vector;

/**
 * Lookup of entries by table name and key field.
 */
public class StorageMetadataIndex extends MetadataBase {

    /**
     * Keys
     */
    private Vector columns = new Vector();

    /**
     * Key patterns
     */
    private Vector patterns = new Vector();

    /**
     * Entries returned by the lookup
     */
    private Vector items = new Vector();

    /**
     * Index label
     */
    private String label = "";

    private String separator = "";

    private String alias = "";

    private String group = "";

    private String tag = "";

    public StorageMetadataIndex() {
        this.label = "Loop";
    }

    public Vector getItems() {
        return this.items;
    }

    /**
     * Finds the entry for the table and key field, first by key, then by
     * CONTRL suffix or by pattern depending on the table type.
     */
    public IndexEntry lookupEntry(TableMetadata a_table, String a_keyField) {
        String l_entity = a_table.getName();
        String l_fullColumnName = null;

        // For names longer than five characters, the full name is kept for matching. "CUSTOMER"
        // with key "id" gives "CUSTOMER-ID", and the entity becomes "CUSTO".
        if (l_entity.length() > 5) {
            l_fullColumnName = (l_entity + '-' + a_keyField).toUpperCase();
            l_entity = l_entity.substring(0, 5);
        }

        if (a_table instanceof AliasColumn || a_table.getReference() != null && a_table.getReference() instanceof AliasColumn) {
            // For alias tables, a name starting with a single '0' gets another one and is cut to
            // five characters again: "01234" gives "00123".
            if (l_entity != null && l_entity.length() > 2 && l_entity.charAt(0) == '0' && l_entity.charAt(1) != '0') {
                l_entity = "0" + l_entity;

                if (l_entity.length() > 5) {
                    l_entity = l_entity.substring(0, 5);
                }
            }
        }

        String l_columnName = (l_entity + '-' + a_keyField).toUpperCase();

        int l_count = this.columns.size();

        for (int l_index = 0; l_index < l_count; l_index++) {
            // columns and items are parallel by index, and the first match wins.
            if (l_fullColumnName != null && l_fullColumnName.equals(this.columns.get(l_index)) || l_columnName.equals(this.columns.get(l_index)))
                return (IndexEntry) this.items.get(l_index);
        }

        int l_tableType = a_table.getType();
        TableMetadata l_reference = a_table.getReference();

        // The referenced table's type takes precedence over the table's own type.
        if (l_reference != null)
            l_tableType = l_reference.getType();

        // For type 1 with a CONTRL key field, the first column ending in "CONTRL" is used.
        if (l_tableType == 1 && SuffixMatcher.matches(a_keyField, "CONTRL")) {
            l_count = this.columns.size();

            for (int l_index = 0; l_index < l_count; l_index++) {
                l_columnName = (String) this.columns.get(l_index);

                if (l_columnName.endsWith("CONTRL")) {
                    return (IndexEntry) this.items.get(l_index);
                }
            }
        }

        // A pattern's position is used as an index into items, so patterns must line up with
        // items.
        if (l_tableType == 4) {
            l_count = this.patterns.size();
            for (int l_pos = 0; l_pos < l_count; l_pos++) {
                if (((String) this.patterns.get(l_pos)).indexOf(l_columnName) >= 0)
                    return (IndexEntry) this.items.get(l_pos);
            }
        }
        // null when neither the key, the CONTRL rule nor a pattern matches.
        return null;
    }

    /**
     * Adds the last path segment of the name, upper cased and with '_'
     * replaced by '-', as a pattern.
     */
    public void addPattern(String a_name) {
        a_name = a_name.replace("\\", "/");
        // "dir\\my_file" becomes "MY-FILE".
        a_name = a_name.substring(a_name.lastIndexOf('/') + 1).replace("_", "-").toUpperCase();

        this.patterns.add(a_name);
    }
}
