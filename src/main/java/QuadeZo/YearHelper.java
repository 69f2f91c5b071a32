package QuadeZo;

import java.time.DateTimeException;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoField;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reads the year of a date or date-time text.
 */
class YearHelper {

    /**
     * Tried after the caller's patterns: 2024-03-05T10:20:30Z, 2024-03-05 and 2024-03-05 10:20:30.
     */
    private static final DateTimeFormatter[] FORMATS = {
        DateTimeFormatter.ISO_DATE_TIME,
        DateTimeFormatter.ISO_DATE,
        DateTimeFormatter.ofPattern("uuuu-MM-dd HH:mm:ss")
    };

    /**
     * Returns the year of the value as text, trying each given pattern before the ISO forms.
     */
    String format(String value, String[] patterns) throws StorageException {
        List<DateTimeFormatter> formatters = new ArrayList<DateTimeFormatter>();
        for (String pattern : patterns) {
            formatters.add(DateTimeFormatter.ofPattern(pattern));
        }
        formatters.addAll(Arrays.asList(FORMATS));

        for (DateTimeFormatter formatter : formatters) {
            try {
                return String.valueOf(formatter.parse(value).get(ChronoField.YEAR));
            } catch (DateTimeException e) {
                // The value does not match this form; the next one is tried.
            }
        }
        throw QueryErrors.createError("YEAR", "'%s' is not a date.", new Object[] {value});
    }
}
