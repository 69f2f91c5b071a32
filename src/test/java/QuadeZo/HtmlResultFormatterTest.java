/*
 * Renders one row as a whole page. The cells are expected in column-name order, bucket before
 * zone, with <, & and double quotes in values turned into entities.
 */
package QuadeZo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HtmlResultFormatterTest {

    @Test
    public void rendersRowSortedByColumnWithEscapedValues() throws Exception {
        String[] names = {"zone", "bucket"};
        ResultRow row = new ResultRow(names, new String[] {"a<b & \"c\"", "logs"});
        HtmlResultFormatter formatter = new HtmlResultFormatter();

        String page = formatter.htmlHeader(row, names) + formatter.htmlTable(row) + formatter.htmlFooter();

        assertEquals("<html><body><table>"
                + "<tr><td>bucket</td><td>logs</td></tr>"
                + "<tr><td>zone</td><td>a&lt;b &amp; &quot;c&quot;</td></tr>"
                + "</table></body></html>", page);
        // The row must keep its own column order after rendering, zone first.
        assertArrayEquals(new String[] {"zone", "bucket"}, row.getColumnNames());
    }
}
