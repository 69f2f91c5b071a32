/*
 * Checks YearFunction on a plain date, a space-separated date-time and an ISO date-time with a
 * zone. Also checks that a wrong argument count or text that is not a date raises
 * StorageException.
 */
package QuadeZo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class YearFunctionTest {

    private final YearFunction year = new YearFunction();

    @Test
    public void returnsYearOfDateAndDateTime() throws Exception {
        assertEquals("2024", year.evaluateYear(new String[] {"2024-03-05"}));
        assertEquals("1999", year.evaluateYear(new String[] {"1999-12-31 23:59:59"}));
        assertEquals("2031", year.evaluateYear(new String[] {"2031-01-02T10:20:30Z"}));
    }

    @Test
    public void rejectsWrongArgumentCount() {
        try {
            year.evaluateYear(new String[] {"2024-03-05", "2025-03-05"});
            fail();
        } catch (StorageException e) {
            // Two arguments must be refused. Only the start of the message is checked, so the rest
            // of its wording may change.
            assertTrue(e.getMessage(), e.getMessage().startsWith("YEAR: "));
        }
    }

    @Test(expected = StorageException.class)
    public void rejectsTextThatIsNoDate() throws Exception {
        year.evaluateYear(new String[] {"March 2024"});
    }
}
