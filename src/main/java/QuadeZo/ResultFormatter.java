package QuadeZo;

/**
 * Renders result rows as a page: header, one table a row, footer.
 */
interface ResultFormatter {

    String htmlHeader(ResultRow a_row, String[] a_columnNames) throws StorageException;

    String htmlTable(ResultRow a_row) throws StorageException;

    String htmlFooter() throws StorageException;
}
