package QuadeZo;

import java.util.Arrays;

/**
 * Formats results as a simple HTML page.
 */
class HtmlResultFormatter implements ResultFormatter {

    /**
     * Returns the footer of the HTML page
     * @return String representation of the footer
     */
    @Override
    public String htmlFooter() throws StorageException {
        return "</body></html>";
    }

    /**
     * Returns the header of the HTML page
     * @return String representation of the header
     */
    @Override
    public String htmlHeader(ResultRow a_row, String[] a_columnNames) throws StorageException {
        // The row and column names are not used by the header.
        return "<html><body>";
    }

    /**
     * Renders the row as a two column table, sorted by column name.
     */
    @Override
    public String htmlTable(ResultRow a_row) throws StorageException {
        String l_data = "<table>";

        String[] l_columnNames = a_row.getColumnNames();
        // Sorting makes the table order independent of the row's column order.
        Arrays.sort(l_columnNames);

        for (int l_index = 0; l_index < l_columnNames.length; l_index++) {
            // Values are looked up with a "#1" suffix, so column "name" is read from key "name#1".
            String l_value = a_row.getValue(l_columnNames[l_index] + "#1");
            // A null value comes back null from escapeHtml and so appears as the text "null" here.
            l_data += ("<tr><td>" + escapeHtml(l_columnNames[l_index]) + "</td><td>" + escapeHtml(l_value) + "</td></tr>");
        }

        return l_data + "</table>";
    }

    /**
     * Encodes the HTML special characters of the given text.
     */
    private static String escapeHtml(String a_text) {
        // Null input gives null output rather than an empty string.
        if (a_text == null) {
            return null;
        }

        StringBuilder l_result = new StringBuilder(a_text.length());
        for (int l_index = 0; l_index < a_text.length(); l_index++) {
            char l_char = a_text.charAt(l_index);
            switch (l_char) {
                case '&': l_result.append("&amp;"); break;
                case '<': l_result.append("&lt;"); break;
                case '>': l_result.append("&gt;"); break;
                case '"': l_result.append("&quot;"); break;
                // Escaping both quote kinds keeps the text usable inside single- or double-quoted
                // attributes.
                case '\'': l_result.append("&#39;"); break;
                default: l_result.append(l_char);
            }
        }
        return l_result.toString();
    }
}
